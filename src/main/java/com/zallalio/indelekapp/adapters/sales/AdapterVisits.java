/*
 * Binds each Visitas_Clientes to a list_visit_sales row showing the client, the classification,
 * the start and end dates and whether the visit was sent. The client's name comes from a Realm
 * query on Clientes_Listas by the visit's cliente value, and the classification name comes from
 * FunctionsApp. A tap passes the visit's id to FunctionsApp.goDetailsOrderActivity.
 */
package com.zallalio.indelekapp.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;

import java.util.List;

/**
 * Client visits (Visitas_Clientes): client, classification, dates and whether the visit was sent.
 * Tapping a row opens the order details of the visit.
 */
public class AdapterVisits extends RecyclerView.Adapter<AdapterVisits.VisitsViewHolder> {
    /**
     * Kept by reference; getItemCount and each bind read it directly.
     */
    private List<Visitas_Clientes> listVisits;
    private Context context;

    public AdapterVisits(Context context, List<Visitas_Clientes> listVisits) {
        this.context = context;
        this.listVisits = listVisits;
    }

    @Override
    public VisitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_visit_sales, parent, false);
        return new VisitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VisitsViewHolder holder, final int position) {
        // Built on each bind with the adapter's context, and kept by the click listener below.
        FunctionsApp functionsapp = new FunctionsApp(context);
        Visitas_Clientes visit = listVisits.get(position);

        // The client's name is shown while the client is still in the downloaded lists.
        Clientes_Listas client = Realm.getDefaultInstance().where(Clientes_Listas.class).equalTo("cliente", visit.getCliente()).findFirst();
        // trim removes spaces around the stored name, so cliente C01 with the name " Tienda Sur "
        // shows "Cliente: C01 - Tienda Sur". With no match in Clientes_Listas it shows only
        // "Cliente: C01".
        holder.txtCliente.setText("Cliente: " + visit.getCliente() + (client != null ? " - " + client.getNombre_cliente().trim() : ""));
        // The stored classification value is turned into its name by
        // FunctionsApp.getNameClasification.
        holder.txtClasificacion.setText("Clasificación: " + functionsapp.getNameClasification(visit.getClasificacion_visita()));
        // The start date is shown as the stored text, without reformatting.
        holder.txtFechaInicio.setText("Inicio: " + visit.getFecha_visita_inicio());
        // A null end date means the visit is still open, shown as "En curso".
        holder.txtFechaFin.setText("Fin: " + (visit.getFecha_visita_fin() != null ? visit.getFecha_visita_fin() : "En curso"));
        // isEnviada false shows "Pendiente de enviar".
        holder.txtEnviada.setText(visit.isEnviada() ? "Enviada" : "Pendiente de enviar");

        holder.itemView.setOnClickListener(v -> {
            // Reads the visit from the list at tap time, using the position captured at bind.
            functionsapp.goDetailsOrderActivity(listVisits.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return listVisits.size();
    }

    public class VisitsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each id must exist in list_visit_sales; otherwise findViewById returns null and setText
         * in onBindViewHolder throws.
         */
        TextView txtCliente, txtClasificacion, txtFechaInicio, txtFechaFin, txtEnviada;

        public VisitsViewHolder(View itemView) {
            super(itemView);
            txtCliente = itemView.findViewById(R.id.txtCliente);
            txtClasificacion = itemView.findViewById(R.id.txtClasificacion);
            txtFechaInicio = itemView.findViewById(R.id.txtFechaInicio);
            txtFechaFin = itemView.findViewById(R.id.txtFechaFin);
            txtEnviada = itemView.findViewById(R.id.txtEnviada);
        }
    }
}

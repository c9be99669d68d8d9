/*
 * Binds each Relaciones_Embarque to a row showing its shipment number, branch, asset name, current
 * status, departure date and document count. Tapping the row passes the shipment number to
 * FunctionsApp.goEmbarkActivity.
 */
package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Relaciones_Embarque;

import java.util.List;

/**
 * Shipments (Relaciones_Embarque) of the distribution module. Tapping a row opens that shipment's
 * documents.
 */
public class AdapterRelations extends RecyclerView.Adapter<AdapterRelations.ListsViewHolder> {
    /**
     * The list passed in is stored as given, not copied, so later changes to it show only after
     * the adapter is notified.
     */
    private List<Relaciones_Embarque> listsRelations;
    private Context context;

    public AdapterRelations(Context context, List<Relaciones_Embarque> listsList) {
        this.context = context;
        this.listsRelations = listsList;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_relations_embark, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // A new FunctionsApp is built on each bind with the adapter's context, which is the
        // context used to start the shipment screen.
        FunctionsApp functionsapp = new FunctionsApp(context);

        holder.txtEmbarque.setText("Embarque: " + listsRelations.get(position).getEmbarque());
        holder.txtSucursal.setText(listsRelations.get(position).getNombre_sucursal());
        holder.txtActivo.setText("Unidad: " + listsRelations.get(position).getNombre_activo());
        holder.txtEstadoActual.setText("Estado Actual: " + listsRelations.get(position).getEstado_actual());
        holder.txtFechaSalida.setText("Fecha Salida: " + listsRelations.get(position).getFecha_texto());
        holder.txtPedidos.setText("Documentos: " + listsRelations.get(position).getPedidos());

        // The listener reads the list at the position captured when the row was bound, so the list
        // must not change without the adapter being notified.
        holder.layoutRelation.setOnClickListener(v -> functionsapp.goEmbarkActivity(listsRelations.get(position).getEmbarque()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return listsRelations.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutRelation;
        TextView txtEmbarque, txtSucursal, txtActivo, txtEstadoActual, txtFechaSalida, txtPedidos;

        public ListsViewHolder(View itemView) {
            super(itemView);
            layoutRelation = itemView.findViewById(R.id.layoutRelation);
            txtEmbarque = itemView.findViewById(R.id.txtEmbarque);
            txtSucursal = itemView.findViewById(R.id.txtSucursal);
            txtActivo = itemView.findViewById(R.id.txtActivo);
            txtEstadoActual = itemView.findViewById(R.id.txtEstadoActual);
            txtFechaSalida = itemView.findViewById(R.id.txtFechaSalida);
            txtPedidos = itemView.findViewById(R.id.txtPedidos);
        }
    }
}

/*
 * Binds each Entradas row as either an entry or a return and opens its articles on click.
 * devolucion decides the labels, the name shown (supplier or client) and the number passed on. The
 * other fields are shown the same way in both cases.
 */
package com.zallalio.indelekapp.adapters.entries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Entradas;

import java.util.List;

/**
 * Adapter for the entries and returns to store (Entradas). A row is a return when its devolucion is
 * not 0; a click on the row opens its articles, by entry number or by return number.
 */
public class AdapterEntries extends RecyclerView.Adapter<AdapterEntries.ListsViewHolder> {
    private List<Entradas> listEntries;
    private Context context;

    public AdapterEntries(Context context, List<Entradas> listEntries) {
        this.context = context;
        this.listEntries = listEntries;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_entry, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // A new FunctionsApp is built on each bind with the adapter's context, and it is used to
        // open the articles screen.
        FunctionsApp functionsapp = new FunctionsApp(context);

        Entradas entry = listEntries.get(position);
        // A devolucion of 0 marks a supplier entry, and any other value marks a customer return.
        // For example, entrada 340 with devolucion 0 shows "Entrada: 340", while devolucion 12
        // shows "Devolución: 12".
        boolean isEntry = entry.getDevolucion() == 0;

        if (isEntry) {
            holder.txtEntrada.setText("Entrada: " + entry.getEntrada() + "   Folio: " + entry.getFolio());
            holder.txtNombre.setText("Proveedor: " + entry.getNombre_proveedor());
        } else {
            holder.txtEntrada.setText("Devolución: " + entry.getDevolucion() + "   Folio: " + entry.getFolio());
            holder.txtNombre.setText("Cliente: " + entry.getNombre_cliente());
        }
        // These fields are shown unchanged for entries and returns alike.
        holder.txtOrigen.setText("Origen: " + entry.getOrigen());
        holder.txtSucursal.setText("Sucursal: " + entry.getNombre_sucursal());
        holder.txtFechaCosteo.setText("Fecha Costeo: " + entry.getFecha_costeo());
        holder.txtFechaFactura.setText("Fecha Factura: " + entry.getFecha_factura());
        holder.txtEstadoActual.setText("Estado Actual: " + entry.getEstado_actual());
        // cuantos is the article count shown on the row, for example "3 artículo(s)".
        holder.txtCuantos.setText(entry.getCuantos() + " artículo(s)");

        // ArticlesEntryActivity looks the articles up by "entrada" for an entry and by "devolucion" for a return.
        int number = isEntry ? entry.getEntrada() : entry.getDevolucion();
        // The number and the flag are captured at bind time. In the examples above, the click
        // passes (340, true) for the entry and (12, false) for the return.
        holder.itemView.setOnClickListener(v -> functionsapp.goArticlesEntryActivity(number, isEntry));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return listEntries.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtEntrada, txtOrigen, txtSucursal, txtNombre, txtFechaCosteo, txtFechaFactura, txtEstadoActual, txtCuantos;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtEntrada = itemView.findViewById(R.id.txtEntrada);
            txtOrigen = itemView.findViewById(R.id.txtOrigen);
            txtSucursal = itemView.findViewById(R.id.txtSucursal);
            txtNombre = itemView.findViewById(R.id.txtNombre);
            txtFechaCosteo = itemView.findViewById(R.id.txtFechaCosteo);
            txtFechaFactura = itemView.findViewById(R.id.txtFechaFactura);
            txtEstadoActual = itemView.findViewById(R.id.txtEstadoActual);
            txtCuantos = itemView.findViewById(R.id.txtCuantos);
        }
    }
}

/*
 * Binds Detalles_Relaciones records into rows of the list_detail_embark layout, one per order,
 * purchase order or goods transfer linked to a shipment. The trimmed type picks the icon, the
 * label of the party line and whether the shipping-method line is visible. The other fields are
 * shown with fixed Spanish prefixes. Tapping the detail area opens the articles screen with the
 * record's shipment, folio and type, while taps elsewhere on the row are passed to the listener
 * given to setOnClickListener.
 */
package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Detalles_Relaciones;

import java.util.List;

public class AdapterDetails extends RecyclerView.Adapter<AdapterDetails.ListsViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Detalles_Relaciones> listsDetails;
    private View.OnClickListener listener;

    public AdapterDetails(Context context, List<Detalles_Relaciones> listsList) {
        this.context = context;
        this.listsDetails = listsList;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_detail_embark, parent, false);
        // The whole row reports taps to this adapter; the detail area gets its own handler during
        // bind.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        final BaseApp baseApp = new BaseApp(context);
        // Used by the click handler on the detail area set at the end of this bind.
        FunctionsApp functionsapp = new FunctionsApp(context);
        SPClass sp = new SPClass(context);

        //region Mostrar información
        holder.txtTipo.setText("Tipo: " + listsDetails.get(position).getTipo());
        holder.txtFolio.setText("Folio: " + listsDetails.get(position).getFolio());
        // Only an exactly empty invoice shows "Sin factura"; the value is not trimmed first, so a
        // string of spaces is printed as it stands.
        if(listsDetails.get(position).getCfactura().equals(""))
            holder.txtFactura.setText("Factura: Sin factura");
        else
            holder.txtFactura.setText("Factura: " + listsDetails.get(position).getCfactura());

        baseApp.showLog("Data: " + listsDetails.get(position).getTipo());
        // The type is trimmed before matching, so "Pedido " with a trailing space still picks the
        // order branch. A type outside the three cases runs no branch, so icon, party line and
        // shipping line are left as they were.
        switch (listsDetails.get(position).getTipo().trim()){
            case "Pedido":
                holder.imgIcoType.setImageResource(R.drawable.icobig_order);
                holder.txtCliente.setText("Cliente: " + listsDetails.get(position).getNombre_cliente());
                // The shipping line is shown only for orders; the other two cases hide it, so a
                // recycled holder that last showed an order does not keep it.
                holder.txtViaEmbarque.setVisibility(View.VISIBLE);
                holder.txtViaEmbarque.setText("Vía Embarque: " + listsDetails.get(position).getVia_embarque().trim());
                break;
            case "Orden de Compra":
                holder.imgIcoType.setImageResource(R.drawable.icobig_shopping_list);
                // The same name field is labelled as supplier for purchase orders.
                holder.txtCliente.setText("Proveedor: " + listsDetails.get(position).getNombre_cliente());
                holder.txtViaEmbarque.setVisibility(View.GONE);
                break;
            case "Traspaso de Mercancía":
                holder.imgIcoType.setImageResource(R.drawable.icobig_transfer);
                // For transfers the name field is labelled as the requester.
                holder.txtCliente.setText("Solicitado por: " + listsDetails.get(position).getNombre_cliente());
                holder.txtViaEmbarque.setVisibility(View.GONE);
                break;
        }

        // These four lines are set on every bind whatever the type.
        holder.txtFechaRecepción.setText("Fecha Recepción: " + listsDetails.get(position).getFecha_recepcion());
        holder.txtFechaPromesaEntrega.setText("Fecha Promesa Entrega: " + listsDetails.get(position).getFecha_promesa());
        holder.txtRecibio.setText("Recibió: " + listsDetails.get(position).getRecibio());
        holder.txtEstadoActual.setText("Estado Actual: " + listsDetails.get(position).getEstado_actual());
        //endregion

        holder.layoutDetail.setOnClickListener(view -> functionsapp.goArticlesEmbarkActivity(listsDetails.get(position).getEmbarque(),
                listsDetails.get(position).getFolio(), listsDetails.get(position).getTipo()));
    }

    @Override
    public int getItemCount() {
        return listsDetails.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards a row tap to the listener, and does nothing when none has been set.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Caches the row's layout, icon and text fields once per inflated view.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutDetail;
        TextView txtTipo, txtFolio, txtFactura, txtCliente, txtFechaRecepción, txtRecibio, txtEstadoActual, txtFechaPromesaEntrega, txtViaEmbarque;
        ImageView imgIcoType;

        public ListsViewHolder(View itemView) {
            super(itemView);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            txtTipo = itemView.findViewById(R.id.txtTipo);
            txtFolio = itemView.findViewById(R.id.txtFolio);
            txtFactura = itemView.findViewById(R.id.txtFactura);
            txtCliente = itemView.findViewById(R.id.txtCliente);
            txtFechaRecepción = itemView.findViewById(R.id.txtFechaRecepción);
            txtRecibio = itemView.findViewById(R.id.txtRecibio);
            txtEstadoActual = itemView.findViewById(R.id.txtEstadoActual);
            txtFechaPromesaEntrega = itemView.findViewById(R.id.txtFechaPromesaEntrega);
            txtViaEmbarque = itemView.findViewById(R.id.txtViaEmbarque);
            imgIcoType = itemView.findViewById(R.id.imgIcoType);
        }
    }
}

/*
 * Binds a list of Articulos_Comprometidos records to rows built from the list_articles_compromised
 * layout in a RecyclerView. onCreateViewHolder inflates each row and makes the adapter itself the
 * row's click listener, so row taps are passed on to whatever listener was given to
 * setOnClickListener. ListsViewHolder looks up the row's views once, and onBindViewHolder fills
 * them from the record at the given position. The list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.zallalio.indelekapp.adapters.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Comprometidos;

import java.util.List;

public class AdapterArticlesCompromised extends RecyclerView.Adapter<AdapterArticlesCompromised.ListsViewHolder> implements View.OnClickListener {
    /**
     * Backing list, read on every bind and count. Each record's string getters used in
     * onBindViewHolder must return non-null values, because they are trimmed without a null check.
     */
    private List<Articulos_Comprometidos> listsArticlesOrder;
    /**
     * Optional row-click callback. It stays null until setOnClickListener is called, and until
     * then taps are ignored.
     */
    private View.OnClickListener listener;
    private Context context;

    public AdapterArticlesCompromised(Context context, List<Articulos_Comprometidos> listsArticlesOrder){
        this.context = context;
        this.listsArticlesOrder = listsArticlesOrder;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_articles_compromised, parent, false);
        // Every row shares this adapter as its click listener. onClick below passes the tapped
        // row's root view on to the external listener.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        BaseApp base = new BaseApp(context);
        FunctionsApp functionsApp = new FunctionsApp(context);
        SPClass global = new SPClass(context);

        // Only a type whose trimmed text is exactly Pedido gets the # sign and the color name. For
        // example, type Pedido, folio 15 and color Rojo give Pedido - #15 - Rojo, while any other
        // type X gives X - 15.
        if(listsArticlesOrder.get(position).getTipo().trim().equals("Pedido")) {
            holder.txtTipo.setText(listsArticlesOrder.get(position).getTipo().trim() + " - #" + listsArticlesOrder.get(position).getFolio() + " - " + listsArticlesOrder.get(position).getNombre_color().trim());
        }else{
            holder.txtTipo.setText(listsArticlesOrder.get(position).getTipo().trim() + " - " + listsArticlesOrder.get(position).getFolio());
        }

        // Blank or whitespace-only fill info hides the whole block with GONE, so it takes no
        // space. The else branch must set VISIBLE again, because a recycled row may arrive hidden
        // from an earlier bind.
        if(listsArticlesOrder.get(position).getInformacion_surtido().trim().isEmpty()){
            holder.layoutInfoSurtido.setVisibility(View.GONE);
        }else{
            holder.layoutInfoSurtido.setVisibility(View.VISIBLE);
            holder.txtViewInfoSurtido.setText(listsArticlesOrder.get(position).getInformacion_surtido().trim());
        }

        holder.txtFecha.setText(listsArticlesOrder.get(position).getFecha_texto().trim());
        holder.txtCteSucDestino.setText(listsArticlesOrder.get(position).getJefe().trim());
        // Cantidad is an int, so it is turned into text first; passing a bare int to setText would
        // be read as a string resource id.
        holder.txtCantidad.setText(Integer.toString(listsArticlesOrder.get(position).getCantidad()));
        holder.txtFechaPromesa.setText(listsArticlesOrder.get(position).getPromesa_texto().trim());
        holder.txtEstadoActual.setText(listsArticlesOrder.get(position).getEstado_actual().trim());
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return listsArticlesOrder.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Finds the row's views once per inflated row, so each later bind reuses them instead of
     * searching the layout again.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtTipo;
        TextView txtFecha;
        TextView txtCteSucDestino;
        TextView txtCantidad;
        TextView txtFechaPromesa;
        TextView txtEstadoActual;
        TextView txtViewInfoSurtido;
        LinearLayout layoutInfoSurtido;

        public ListsViewHolder(View itemView){
            super(itemView);
            layoutInfoSurtido = itemView.findViewById(R.id.layoutInfoSurtido);
            txtTipo = itemView.findViewById(R.id.txtTipo);
            txtFecha = itemView.findViewById(R.id.txtFecha);
            txtCteSucDestino = itemView.findViewById(R.id.txtCteSucDestino);
            txtCantidad = itemView.findViewById(R.id.txtCantidad);
            txtFechaPromesa = itemView.findViewById(R.id.txtFechaPromesa);
            txtEstadoActual = itemView.findViewById(R.id.txtEstadoActual);
            txtViewInfoSurtido = itemView.findViewById(R.id.txtViewInfoSurtido);
        }
    }
}

/*
 * Lists collection relations (Relaciones_Cobranza) in a RecyclerView with their number, status,
 * branch and delivery date. Each row's start button passes that relation's number to
 * FunctionsApp.goRelationActivity. Taps elsewhere on the row go through the adapter's onClick to
 * the listener given to setOnClickListener.
 */
package com.zallalio.indelekapp.adapters.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Relaciones_Cobranza;

import java.util.List;

public class AdapterRelations extends RecyclerView.Adapter<AdapterRelations.ListsViewHolder> implements View.OnClickListener {
    private List<Relaciones_Cobranza> listsRelations;
    private View.OnClickListener listener;
    private Context context;

    public AdapterRelations(Context context, List<Relaciones_Cobranza> listsList){
        this.context = context;
        this.listsRelations = listsList;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_relations_collection, parent, false);
        // The adapter itself receives whole-row taps; the start button is wired separately during
        // binding.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        BaseApp base = new BaseApp(context);
        FunctionsApp functionsapp = new FunctionsApp(context);
        SPClass global = new SPClass(context);

        // Labels are joined by string concatenation, so a null relation number or date shows as
        // the text null; status and branch are set as they are.
        holder.txtRelacion.setText("Relación: " + listsRelations.get(position).getRelacion());
        holder.txtEstadoActual.setText(listsRelations.get(position).getEstado_actual());
        holder.txtSucursal.setText(listsRelations.get(position).getNombre_sucursal());
        holder.txtFechaEntrega.setText("Fecha Entrega: " + listsRelations.get(position).getFecha_entrega());

        // The lambda captures this bind's FunctionsApp and position, so the button opens the
        // relation that was at this position when the row was bound.
        holder.btnStart.setOnClickListener(v -> {
            functionsapp.goRelationActivity(listsRelations.get(position).getRelacion());
        });
    }

    @Override
    public int getItemCount() {
        return listsRelations.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passes a row tap on only when an external listener has been set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Caches the row's text views and start button by id for reuse across binds.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtRelacion;
        TextView txtSucursal;
        TextView txtEstadoActual;
        TextView txtFechaEntrega;
        Button btnStart;

        public ListsViewHolder(View itemView){
            super(itemView);
            txtRelacion = itemView.findViewById(R.id.txtRelacion);
            txtSucursal = itemView.findViewById(R.id.txtSucursal);
            txtEstadoActual = itemView.findViewById(R.id.txtEstadoActual);
            txtFechaEntrega = itemView.findViewById(R.id.txtFechaEntrega);
            btnStart = itemView.findViewById(R.id.btnStart);
        }
    }
}

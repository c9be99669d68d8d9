package com.zallalio.indelekapp.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.models.Visitas_Clientes;

import java.util.List;

/**
 * Client visits (Visitas_Clientes), one text row each.
 */
public class AdapterVisits extends RecyclerView.Adapter<AdapterVisits.VisitsViewHolder> {
    private List<Visitas_Clientes> listVisits;
    private Context context;

    public AdapterVisits(Context context, List<Visitas_Clientes> listVisits) {
        this.context = context;
        this.listVisits = listVisits;
    }

    @Override
    public VisitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new VisitsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VisitsViewHolder holder, final int position) {
        holder.txtText.setText("Visita: " + listVisits.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return listVisits.size();
    }

    public class VisitsViewHolder extends RecyclerView.ViewHolder {
        TextView txtText;

        public VisitsViewHolder(View itemView) {
            super(itemView);
            txtText = itemView.findViewById(android.R.id.text1);
        }
    }
}

package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.models.Relaciones_Embarque;

import java.util.List;

/**
 * Shipments (Relaciones_Embarque) of the distribution module, one text row each.
 */
public class AdapterRelations extends RecyclerView.Adapter<AdapterRelations.RelationsViewHolder> {
    private List<Relaciones_Embarque> listRelations;
    private Context context;

    public AdapterRelations(Context context, List<Relaciones_Embarque> listRelations) {
        this.context = context;
        this.listRelations = listRelations;
    }

    @Override
    public RelationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RelationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RelationsViewHolder holder, final int position) {
        holder.txtText.setText("Embarque: " + listRelations.get(position).getEmbarque());
    }

    @Override
    public int getItemCount() {
        return listRelations.size();
    }

    public class RelationsViewHolder extends RecyclerView.ViewHolder {
        TextView txtText;

        public RelationsViewHolder(View itemView) {
            super(itemView);
            txtText = itemView.findViewById(android.R.id.text1);
        }
    }
}

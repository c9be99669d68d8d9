package com.zallalio.indelekapp.adapters.entries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.models.Entradas;

import java.util.List;

/**
 * Entries and returns (Entradas), one text row each.
 */
public class AdapterEntries extends RecyclerView.Adapter<AdapterEntries.EntriesViewHolder> {
    private List<Entradas> listEntries;
    private Context context;

    public AdapterEntries(Context context, List<Entradas> listEntries) {
        this.context = context;
        this.listEntries = listEntries;
    }

    @Override
    public EntriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new EntriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EntriesViewHolder holder, final int position) {
        holder.txtText.setText("Entrada: " + listEntries.get(position).getEntrada());
    }

    @Override
    public int getItemCount() {
        return listEntries.size();
    }

    public class EntriesViewHolder extends RecyclerView.ViewHolder {
        TextView txtText;

        public EntriesViewHolder(View itemView) {
            super(itemView);
            txtText = itemView.findViewById(android.R.id.text1);
        }
    }
}

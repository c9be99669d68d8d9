/*
 * Shows each Listas item as one row of the platform's simple_list_item_1 layout, with nombre_lista
 * as its text. A tap passes that item's lista value to FunctionsApp.goListClientsActivity. The
 * adapter reads the list it was given each time it binds a row or counts items.
 */
package com.zallalio.indelekapp.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Listas;

import java.util.List;

/**
 * Sales lists (Listas), one text row each. Tapping a row opens the clients of that list.
 */
public class AdapterLists extends RecyclerView.Adapter<AdapterLists.ListsViewHolder> {
    /**
     * Kept by reference, so the owner's later changes to this list reach the adapter.
     */
    private List<Listas> listLists;
    private Context context;

    public AdapterLists(Context context, List<Listas> listLists) {
        this.context = context;
        this.listLists = listLists;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // Built on each bind with the adapter's context, and kept by the click listener below.
        FunctionsApp functionsapp = new FunctionsApp(context);

        holder.txtText.setText(listLists.get(position).getNombre_lista());

        holder.itemView.setOnClickListener(v -> {
            // position is the one captured when the row was bound; the item is read from the list
            // at tap time.
            functionsapp.goListClientsActivity(listLists.get(position).getLista());
        });
    }

    @Override
    public int getItemCount() {
        return listLists.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtText;

        public ListsViewHolder(View itemView) {
            super(itemView);
            // text1 is the only TextView in simple_list_item_1.
            txtText = itemView.findViewById(android.R.id.text1);
        }
    }
}

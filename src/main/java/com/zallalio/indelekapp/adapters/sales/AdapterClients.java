/*
 * Binds each Clientes_Listas to a row with the client's name, business name and address. A tap on
 * the row calls ListClientsActivity.startVisit, and the map button calls
 * FunctionsApp.goMapsActivity, both with the client key.
 */
package com.zallalio.indelekapp.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.sales.ListClientsActivity;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Clientes_Listas;

import java.util.List;

/**
 * Clients of a sales list (Clientes_Listas). Tapping a row starts a visit to the client; the map
 * button shows where the client is.
 */
public class AdapterClients extends RecyclerView.Adapter<AdapterClients.ListsViewHolder> {
    private List<Clientes_Listas> listClients;
    private Context context;

    public AdapterClients(Context context, List<Clientes_Listas> listClients) {
        this.context = context;
        this.listClients = listClients;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_client_sales, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // The FunctionsApp built here is used only by the map button's listener.
        FunctionsApp functionsapp = new FunctionsApp(context);
        Clientes_Listas client = listClients.get(position);

        // Name, business name and every address part are trimmed, so none of them may be null.
        holder.txtClientName.setText(client.getNombre_cliente().trim());
        holder.txtBussinessName.setText(client.getNombre_comercial().trim());
        // The address parts are joined as street, neighborhood, then city. For example, "Calle 5",
        // "Centro" and "Saltillo" give "Calle 5 Centro, Saltillo".
        holder.txtDirection.setText(client.getDomicilio().trim() + " " + client.getColonia().trim() + ", " + client.getCiudad().trim());

        // The context is cast to ListClientsActivity, so this adapter must be built with that
        // activity; any other context throws ClassCastException on tap.
        holder.itemView.setOnClickListener(v -> {
            ((ListClientsActivity) context).startVisit(listClients.get(position).getCliente());
        });

        holder.btnMap.setOnClickListener(v -> {
            // Only the client key is passed, so the map screen must find the client's location on
            // its own.
            functionsapp.goMapsActivity(listClients.get(position).getCliente());
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return listClients.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtClientName, txtBussinessName, txtDirection;
        Button btnMap;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtClientName = itemView.findViewById(R.id.txtClientName);
            txtBussinessName = itemView.findViewById(R.id.txtBussinessName);
            txtDirection = itemView.findViewById(R.id.txtDirection);
            btnMap = itemView.findViewById(R.id.btnMap);
        }
    }
}

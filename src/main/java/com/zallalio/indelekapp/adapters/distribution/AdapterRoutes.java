/*
 * Binds each MapRoutes point to a numbered row with the client name and its coordinates. Tapping
 * the row fires a geo: view Intent that centers on the point and labels it with the client name.
 */
package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.models.MapRoutes;

import java.util.List;

/**
 * Route points of a shipment. Tapping a row opens the point in the maps app through a geo: Intent.
 */
public class AdapterRoutes extends RecyclerView.Adapter<AdapterRoutes.ListsViewHolder> {
    private List<MapRoutes> listsRoutes;
    private Context context;

    public AdapterRoutes(Context context, List<MapRoutes> listsList) {
        this.context = context;
        this.listsRoutes = listsList;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_route, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        MapRoutes route = listsRoutes.get(position);
        // Latitude and longitude are joined with a comma. For example, 25.6 and -100.3 give
        // "25.6,-100.3", which is used both on screen and in the map link.
        String cCoordenadas = route.getLatitud() + "," + route.getLongitud();

        // Rows are numbered from 1 in list order, so position 0 shows "1. " before the client
        // name.
        holder.txtCliente.setText((position + 1) + ". " + route.getNombre_cliente());
        holder.txtUbicacion.setText("Ubicación: " + cCoordenadas);

        // The query repeats the coordinates with the name in parentheses as the pin label.
        // Uri.encode escapes spaces and parentheses in the name so they cannot end the label
        // early.
        holder.layoutRoute.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + cCoordenadas + "?q=" + cCoordenadas + "(" + Uri.encode(route.getNombre_cliente()) + ")"))));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty route shows no rows.
        return listsRoutes.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutRoute;
        TextView txtCliente, txtUbicacion;

        public ListsViewHolder(View itemView) {
            super(itemView);
            layoutRoute = itemView.findViewById(R.id.layoutRoute);
            txtCliente = itemView.findViewById(R.id.txtCliente);
            txtUbicacion = itemView.findViewById(R.id.txtUbicacion);
        }
    }
}

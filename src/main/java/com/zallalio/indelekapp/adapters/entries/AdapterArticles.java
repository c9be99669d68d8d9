/*
 * Binds each Articulos_Entradas to a display-only row showing location, article, alternate key,
 * description and quantity with its unit.
 */
package com.zallalio.indelekapp.adapters.entries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.models.Articulos_Entradas;

import java.util.List;

/**
 * Adapter for the articles of an entry or return (Articulos_Entradas). The row has no actions of its
 * own: ArticlesEntryActivity swipes it left to scan the article and right to report a problem.
 */
public class AdapterArticles extends RecyclerView.Adapter<AdapterArticles.ListsViewHolder> {
    /**
     * The list is kept by reference, so the activity that owns it must notify the adapter after
     * changing it.
     */
    private List<Articulos_Entradas> listArticles;
    private Context context;

    public AdapterArticles(Context context, List<Articulos_Entradas> listArticles) {
        this.context = context;
        this.listArticles = listArticles;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_article_entry, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // The article is read once per bind, and every field below comes from that same object.
        Articulos_Entradas article = listArticles.get(position);

        holder.txtUbicacion.setText("Ubicación: " + article.getNombre_ubicacion());
        holder.txtArticulo.setText("Artículo: " + article.getArticulo());
        holder.txtClaveAlterna.setText("Clave Alterna: " + article.getClave_alterna());
        holder.txtDescripcion.setText(article.getNombre_articulo());
        // The quantity and unit are joined with a space. For example, 12 and "PZA" give "Cantidad:
        // 12 PZA".
        holder.txtCantidad.setText("Cantidad: " + article.getCantidad() + " " + article.getUnidad_medida());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an entry with no articles shows no rows.
        return listArticles.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtUbicacion, txtArticulo, txtClaveAlterna, txtDescripcion, txtCantidad;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtUbicacion = itemView.findViewById(R.id.txtUbicacion);
            txtArticulo = itemView.findViewById(R.id.txtArticulo);
            txtClaveAlterna = itemView.findViewById(R.id.txtClaveAlterna);
            txtDescripcion = itemView.findViewById(R.id.txtDescripcion);
            txtCantidad = itemView.findViewById(R.id.txtCantidad);
        }
    }
}

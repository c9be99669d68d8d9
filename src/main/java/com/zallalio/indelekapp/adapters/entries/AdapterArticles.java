package com.zallalio.indelekapp.adapters.entries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.models.Articulos_Entradas;

import java.util.List;

/**
 * Articles of an entry or return (Articulos_Entradas), one text row each.
 */
public class AdapterArticles extends RecyclerView.Adapter<AdapterArticles.ArticlesViewHolder> {
    private List<Articulos_Entradas> listArticles;
    private Context context;

    public AdapterArticles(Context context, List<Articulos_Entradas> listArticles) {
        this.context = context;
        this.listArticles = listArticles;
    }

    @Override
    public ArticlesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ArticlesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ArticlesViewHolder holder, final int position) {
        holder.txtText.setText(listArticles.get(position).getArticulo() + " " + listArticles.get(position).getNombre_articulo());
    }

    @Override
    public int getItemCount() {
        return listArticles.size();
    }

    public class ArticlesViewHolder extends RecyclerView.ViewHolder {
        TextView txtText;

        public ArticlesViewHolder(View itemView) {
            super(itemView);
            txtText = itemView.findViewById(android.R.id.text1);
        }
    }
}

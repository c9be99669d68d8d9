/*
 * Binds each Articulos_Ventas to a row with its article key, name and unit. A tap hands the
 * article to ArticlesActivity.showAlertAmount.
 */
package com.zallalio.indelekapp.adapters.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.sales.ArticlesActivity;
import com.zallalio.indelekapp.models.Articulos_Ventas;

import java.util.List;

/**
 * Sales articles (Articulos_Ventas). Tapping a row asks the quantity to add to the order.
 */
public class AdapterArticlesSales extends RecyclerView.Adapter<AdapterArticlesSales.ListsViewHolder> {
    private List<Articulos_Ventas> listArticles;
    private Context context;

    public AdapterArticlesSales(Context context, List<Articulos_Ventas> listArticles) {
        this.context = context;
        this.listArticles = listArticles;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_article_sales, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        holder.txtViewArticle.setText(listArticles.get(position).getArticulo());
        holder.txtViewName.setText(listArticles.get(position).getNombre_articulo());
        // The unit name is trimmed before display, so it must not be null.
        holder.txtViewUnit.setText("U.M: " + listArticles.get(position).getNombre_unidad().trim());

        // The context is cast to ArticlesActivity, so this adapter must be constructed with that
        // activity; any other context throws ClassCastException on the first tap.
        holder.itemView.setOnClickListener(v -> {
            ((ArticlesActivity) context).showAlertAmount(listArticles.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return listArticles.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewArticle, txtViewName, txtViewUnit;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtViewArticle = itemView.findViewById(R.id.txtViewArticle);
            txtViewName = itemView.findViewById(R.id.txtViewName);
            txtViewUnit = itemView.findViewById(R.id.txtViewUnit);
        }
    }
}

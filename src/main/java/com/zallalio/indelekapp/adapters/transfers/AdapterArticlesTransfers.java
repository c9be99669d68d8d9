/*
 * Shows transfer line items in a RecyclerView, one row per Articulos_Traspasos, with article code,
 * description, unit, quantity, cost, pieces and observations. onCreateViewHolder inflates a row
 * and registers the adapter itself as that row's click listener. onBindViewHolder copies the
 * item's values into the cached TextViews. onClick then forwards each tap to whatever listener was
 * last given to setOnClickListener. The list passed to the constructor is the live data source for
 * both counting and binding.
 */
package com.zallalio.indelekapp.adapters.transfers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Traspasos;

import java.util.List;

public class AdapterArticlesTransfers extends RecyclerView.Adapter<AdapterArticlesTransfers.ListsViewHolder> implements View.OnClickListener {

    /**
     * External tap handler; while it is null, row taps do nothing.
     */
    private View.OnClickListener listener;
    private Context context;
    /**
     * Held by reference, not copied, so the caller's changes appear once the adapter is notified.
     */
    private List<Articulos_Traspasos> listArticles;

    public AdapterArticlesTransfers(Context context, List<Articulos_Traspasos> listArticles){
        this.context = context;
        this.listArticles = listArticles;
    }

    @NonNull
    @Override
    public ListsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_article_transfer, parent, false);
        v.setOnClickListener(this);
        return new ListsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListsViewHolder holder, final int position) {
        BaseApp baseApp = new BaseApp(context);
        FunctionsApp functionsApp = new FunctionsApp(context);
        SPClass spClass = new SPClass(context);

        // Text fields are trimmed directly, so each getter must return a non-null string.
        holder.txtViewArticleValue.setText(listArticles.get(position).getArticulo().trim());
        holder.txtViewDescriptionValue.setText(listArticles.get(position).getNombre_articulo().trim());
        holder.txtViewUnitValue.setText(listArticles.get(position).getUnidad_medida().trim());
        // Numbers use Double.toString, so 5 shows as "5.0" and 10000000 as "1.0E7".
        holder.txtViewAmountValue.setText(Double.toString(listArticles.get(position).getCantidad()));
        holder.txtViewCostValue.setText(Double.toString(listArticles.get(position).getCosto()));
        holder.txtViewPiecesValue.setText(Double.toString(listArticles.get(position).getPiezas()));
        holder.txtViewObservationsValue.setText(listArticles.get(position).getObservaciones().trim());


    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is never called.
        return listArticles.size();
    }

    /**
     * Looks up the seven TextViews once per inflated row so that rebinding does not search the
     * view tree again.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder{

        TextView txtViewArticleValue, txtViewDescriptionValue, txtViewUnitValue, txtViewAmountValue, txtViewCostValue, txtViewPiecesValue, txtViewObservationsValue;

        public ListsViewHolder(@NonNull View itemView) {
            super(itemView);

            txtViewArticleValue = itemView.findViewById(R.id.txtViewArticleValue);
            txtViewDescriptionValue = itemView.findViewById(R.id.txtViewDescriptionValue);
            txtViewUnitValue = itemView.findViewById(R.id.txtViewUnitValue);
            txtViewAmountValue = itemView.findViewById(R.id.txtViewAmountValue);
            txtViewCostValue = itemView.findViewById(R.id.txtViewCostValue);
            txtViewPiecesValue = itemView.findViewById(R.id.txtViewPiecesValue);
            txtViewObservationsValue = itemView.findViewById(R.id.txtViewObservationsValue);

        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onClick(v);
        }
    }



}

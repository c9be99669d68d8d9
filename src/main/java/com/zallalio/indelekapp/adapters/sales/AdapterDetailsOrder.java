/*
 * Binds each Detalles_Pedidos to a row with article, quantity, unit, unit price and line amount.
 * The row's delete button asks DetailsOrderActivity to remove that line by its position.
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
import com.zallalio.indelekapp.activities.sales.DetailsOrderActivity;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.models.Detalles_Pedidos;

import java.util.List;

/**
 * Order lines of a visit (Detalles_Pedidos), each with a button that removes it.
 */
public class AdapterDetailsOrder extends RecyclerView.Adapter<AdapterDetailsOrder.ListsViewHolder> {
    private List<Detalles_Pedidos> listDetails;
    private Context context;

    public AdapterDetailsOrder(Context context, List<Detalles_Pedidos> listDetails) {
        this.context = context;
        this.listDetails = listDetails;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_detail_order_sales, parent, false);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        // A new BaseApp is built on each bind, used only to format the price and amount.
        BaseApp baseApp = new BaseApp(context);
        Detalles_Pedidos detail = listDetails.get(position);

        holder.txtViewArticle.setText(detail.getArticulo() + " - " + detail.getNombre_articulo());
        // The line reads quantity, trimmed unit, then formatted price. For example, 3 of "PZA"
        // shows "3 PZA x $ " followed by the formatted price.
        holder.txtViewAmount.setText(detail.getCantidad() + " " + detail.getNombre_unidad().trim() + " x $ " + baseApp.formattedNumber(detail.getPrecio()));
        // The amount comes from the stored importe and is not recomputed here from quantity and
        // price.
        holder.txtViewImport.setText("Importe: $ " + baseApp.formattedNumber(detail.getImporte()));

        // The position is the one captured at bind, so after a line is removed the activity must
        // notify the adapter to keep later positions correct. The context must be
        // DetailsOrderActivity, or the cast throws.
        holder.btnDelete.setOnClickListener(v -> {
            ((DetailsOrderActivity) context).deleteDetail(position);
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an order with no lines shows no rows.
        return listDetails.size();
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewArticle, txtViewAmount, txtViewImport;
        Button btnDelete;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtViewArticle = itemView.findViewById(R.id.txtViewArticle);
            txtViewAmount = itemView.findViewById(R.id.txtViewAmount);
            txtViewImport = itemView.findViewById(R.id.txtViewImport);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}

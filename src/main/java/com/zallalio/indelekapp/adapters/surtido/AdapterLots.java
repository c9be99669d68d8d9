/*
 * Binds each Lotes_Articulos_Pedidos in the supplied list to a list_lot_order row showing its lot
 * number and quantity. Like the other adapters in this package, it holds the caller's list by
 * reference for counting and binding. Every row click is routed through the adapter's onClick to
 * the listener given to setOnClickListener, if there is one.
 */
package com.zallalio.indelekapp.adapters.surtido;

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
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;

import java.util.List;

public class AdapterLots extends RecyclerView.Adapter<AdapterLots.ListsViewHolder> implements View.OnClickListener {

    //Declarar lista de lotes
    private List<Lotes_Articulos_Pedidos> listLotsArticlesOrder;

    //Listener para detectar clicks
    private View.OnClickListener listener;

    //Declarar el contexto
    private Context context;

    //Constructor
    public AdapterLots(Context context, List<Lotes_Articulos_Pedidos> listLotsArticlesOrder){
        this.context = context;
        this.listLotsArticlesOrder = listLotsArticlesOrder;
    }

    @NonNull
    @Override
    public ListsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_lot_order,parent,false);
        // The adapter is each row's click listener, so registering a listener through
        // setOnClickListener reaches rows that were inflated earlier.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListsViewHolder holder, final int position) {
        new BaseApp(context);
        new FunctionsApp(context);
        new SPClass(context);

        // The lot number is passed to setText as is, so the model's value is shown unchanged.
        holder.txtViewLotValue.setText( listLotsArticlesOrder.get(position).getNumero_lote() );
        // String.valueOf turns the quantity into its digits, so 5 shows as "5". This keeps a
        // numeric value away from the setText overload that treats an int as a resource id.
        holder.txtViewAmountValue.setText( String.valueOf(listLotsArticlesOrder.get(position).getCantidad()) );

    }

    @Override
    public int getItemCount() { return listLotsArticlesOrder.size(); }

    //Método para validar el click
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    /**
     * Without a registered listener, row clicks do nothing.
     */
    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Caches the lot and quantity text views once per inflated row so each bind only updates their
     * text.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewLotValue;
        TextView txtViewAmountValue;

        public ListsViewHolder(View itemView){
            super(itemView);
            txtViewLotValue = itemView.findViewById(R.id.txtViewLotValue);
            txtViewAmountValue = itemView.findViewById(R.id.txtViewAmountValue);
        }
    }
}

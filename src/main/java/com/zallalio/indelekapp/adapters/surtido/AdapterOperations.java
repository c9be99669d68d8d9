/*
 * Binds each Operaciones_Surtido to a list_operation_surtido row that shows its folio, client,
 * date and article count. An operation of type "Pedido de Cliente" gets the order label, its
 * colour strip and the order icon. Every other type is shown as a transfer. Row clicks go through
 * the adapter's onClick to the registered listener. A tap on the detail area, only when the
 * context is a SurtidoActivity, stores the operation's type and folio through SPClass and then
 * asks that activity to show the operation's articles.
 */
package com.zallalio.indelekapp.adapters.surtido;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.surtido.SurtidoActivity;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Operaciones_Surtido;

import java.util.List;

public class AdapterOperations extends RecyclerView.Adapter<AdapterOperations.ListsViewHolder> implements View.OnClickListener{

    //Declarar lista de pedidos
    private List<Operaciones_Surtido> listsItemsSurtido;

    //Listener para detectar clicks
    private View.OnClickListener listener;

    //Declarar el contexto
    private Context context;

    //Constructor
    public AdapterOperations(Context context,List<Operaciones_Surtido> listsItemsSurtido){
        this.context = context;
        this.listsItemsSurtido = listsItemsSurtido;
    }

    @NonNull
    @Override
    public ListsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_operation_surtido,parent,false);
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListsViewHolder holder, final int position) {
        new BaseApp(context);
        new FunctionsApp(context);
        SPClass spClass = new SPClass(context);

        //Validar si el tipo de operacion es para pedido
        if ( listsItemsSurtido.get(position).getTipo().equals("Pedido de Cliente") ){
            holder.txtViewOperation.setText("Pedido");
            //Mostrar el color de la operación
            holder.layoutColor.setVisibility(View.VISIBLE);
            // The stored colour value is given a "#" prefix, so "FF0000" becomes "#FF0000".
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
            int color = Color.parseColor("#"+listsItemsSurtido.get(position).getValor_color().trim());
            holder.txtViewColorValue.setText(listsItemsSurtido.get(position).getNombre_color().trim());
            holder.layoutColor.setBackgroundColor(color);
            holder.imgViewType.setImageResource(R.drawable.icobig_order);
        } else{
            holder.txtViewOperation.setText("Traspaso");
            // The colour strip is hidden explicitly because a recycled holder may still show the
            // strip from an earlier order row.
            holder.layoutColor.setVisibility(View.GONE);
            holder.imgViewType.setImageResource(R.drawable.icobig_transfer);
        }

        // The folio is converted to text so 1024 shows as "1024" rather than being read as a
        // resource id.
        holder.txtViewOperationValue.setText( Integer.toString(listsItemsSurtido.get(position).getFolio()) );
        holder.txtViewClientValue.setText( listsItemsSurtido.get(position).getNombre_cliente() );
        holder.txtViewDateValue.setText( listsItemsSurtido.get(position).getFecha() );
        // The article count gets a suffix, for example 3 becomes "3 artículo(s)".
        holder.txtViewArticlesValue.setText( listsItemsSurtido.get(position).getNumero_articulos() + " artículo(s)" );

        // This listener belongs to the detail layout. It is separate from the whole-row click that
        // goes to the adapter's onClick.
        holder.layoutDetail.setOnClickListener(v -> {
            //Validar en cual actividad estoy para realizar la acción
            if ( context instanceof SurtidoActivity){
                // The type is stored under "cType" trimmed and the folio under "nOperation", and
                // both are written before viewArticlesOperation runs. The call that follows
                // receives the untrimmed type.
                spClass.strSetSP("cType",listsItemsSurtido.get(position).getTipo().trim());
                spClass.intSetSP("nOperation",listsItemsSurtido.get(position).getFolio());
                ((SurtidoActivity) context).viewArticlesOperation(listsItemsSurtido.get(position).getTipo(),listsItemsSurtido.get(position).getFolio());
            }
        });
    }

    @Override
    public int getItemCount() { return listsItemsSurtido.size(); }

    //Método para validar el click
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Holds the row's child views, looked up once per inflation, so onBindViewHolder can switch
     * labels, colours and icons without searching the view tree.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutDetail;
        LinearLayout layoutColor;
        ImageView imgViewType;
        TextView txtViewOperation;
        TextView txtViewOperationValue;
        TextView txtViewClientValue;
        TextView txtViewDateValue;
        TextView txtViewArticlesValue;
        TextView txtViewColorValue;

        public ListsViewHolder(View itemView){
            super(itemView);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            layoutColor = itemView.findViewById(R.id.layoutColor);
            imgViewType = itemView.findViewById(R.id.imgViewType);
            txtViewOperation = itemView.findViewById(R.id.txtViewOperation);
            txtViewOperationValue = itemView.findViewById(R.id.txtViewOperationValue);
            txtViewClientValue = itemView.findViewById(R.id.txtViewClientValue);
            txtViewDateValue = itemView.findViewById(R.id.txtViewDateValue);
            txtViewArticlesValue = itemView.findViewById(R.id.txtViewArticlesValue);
            txtViewColorValue = itemView.findViewById(R.id.txtViewColorValue);
        }
    }
}

/*
 * Binds each Articulos_Operaciones_Surtido in the supplied list to a
 * list_article_operation_surtido row showing location, article code, description and quantity,
 * plus optional strips for a previous key, lots, problems and the two admin flags. The adapter
 * keeps a reference to the caller's list, so getItemCount and every bind read that list as it
 * stands at the time. A click anywhere on a row goes to this adapter's onClick and on to whatever
 * listener was last given to setOnClickListener. A long press on the detail area passes the
 * trimmed article code to FunctionsApp.goMainArticlesActivity.
 */
package com.zallalio.indelekapp.adapters.surtido;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;

import java.util.List;

public class AdapterArticlesOperations extends RecyclerView.Adapter<AdapterArticlesOperations.ListsViewHolder> implements View.OnClickListener {

    //Declarar lista de articulos
    private List<Articulos_Operaciones_Surtido> listsArticlesOrder;

    //Listener para detectar clicks
    private View.OnClickListener listener;

    //Declarar el contexto
    private Context context;

    //Constructor
    public AdapterArticlesOperations(Context context,List<Articulos_Operaciones_Surtido> listsArticlesOrder){
        this.context = context;
        this.listsArticlesOrder = listsArticlesOrder;
    }

    @NonNull
    @Override
    public ListsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_article_operation_surtido,parent,false);
        // The adapter itself is the row's click listener, and onClick reads the listener field at
        // click time, so a listener registered after rows were created still receives their
        // clicks.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListsViewHolder holder, final int position) {
        new BaseApp(context);
        FunctionsApp functionsapp = new FunctionsApp(context);
        new SPClass(context);

        holder.txtViewUbicationValue.setText( listsArticlesOrder.get(position).getNombre_ubicacion() );
        holder.txtViewArticleValue.setText( listsArticlesOrder.get(position).getArticulo() );
        holder.txtViewDescriptionValue.setText( listsArticlesOrder.get(position).getNombre_articulo() );
        // The quantity is joined with a unit label, so a quantity of 12 shows as "12 piezas".
        holder.txtViewAmountValue.setText( listsArticlesOrder.get(position).getCantidad() + " piezas" );

        // A previous key that is empty or only spaces hides the strip; " AB1 " shows as "AB1". A
        // null previous key would throw here.
        if (!listsArticlesOrder.get(position).getClave_anterior().trim().isEmpty()){
            holder.layoutAlternateKey.setVisibility(View.VISIBLE);
            holder.txtViewAlternateKeyValue.setText(listsArticlesOrder.get(position).getClave_anterior().trim());
        } else{
            holder.layoutAlternateKey.setVisibility(View.GONE);
        }

        // Each flag sets visibility in both branches because recycled holders keep whatever state
        // the previous item left.
        if (listsArticlesOrder.get(position).isTiene_lotes()){
            holder.layoutWithLots.setVisibility(View.VISIBLE);
        } else{
            holder.layoutWithLots.setVisibility(View.GONE);
        }

        if (listsArticlesOrder.get(position).isCon_problemas()){
            holder.layoutWithProblems.setVisibility(View.VISIBLE);
        } else{
            holder.layoutWithProblems.setVisibility(View.GONE);
        }

        // These two blocks run in order, and the second can override the first. With both flags
        // true, the first admin strip ends hidden and the second visible. With only exhaustive
        // inspection, the first is visible and the second hidden. With neither, both are hidden.
        if (listsArticlesOrder.get(position).isInspeccion_exhaustiva()){
            holder.layoutWithAdmin.setVisibility(View.VISIBLE);
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        } else{
            holder.layoutWithAdmin.setVisibility(View.GONE);
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        }

        if (listsArticlesOrder.get(position).isRequiere_gerente()){
            holder.layoutWithAdmin.setVisibility(View.GONE);
            holder.layoutWithAdminTwo.setVisibility(View.VISIBLE);
        } else{
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        }

        // The lambda uses the position captured at this bind, so it depends on the row being
        // rebound whenever the list changes. Returning false reports the long press as not
        // consumed.
        holder.layoutDetail.setOnLongClickListener(view -> {
            functionsapp.goMainArticlesActivity(listsArticlesOrder.get(position).getArticulo().trim());
            return false;
        });
    }

    @Override
    public int getItemCount() { return listsArticlesOrder.size(); }

    //Método para validar el click
    public void setOnClickListener(View.OnClickListener listener){
        this.listener = listener;
    }

    /**
     * Clicks are dropped silently until a listener is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onClick(v);
        }
    }

    /**
     * Looks up each child view once per inflated row, so later binds only set values on cached
     * references.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutDetail;
        LinearLayout layoutAlternateKey;
        TextView txtViewUbicationValue;
        TextView txtViewArticleValue;
        TextView txtViewAlternateKeyValue;
        TextView txtViewDescriptionValue;
        TextView txtViewAmountValue;
        LinearLayout layoutWithLots;
        LinearLayout layoutWithProblems;
        LinearLayout layoutWithAdmin;
        LinearLayout layoutWithAdminTwo;

        public ListsViewHolder(View itemView){
            super(itemView);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            layoutAlternateKey = itemView.findViewById(R.id.layoutAlternateKey);
            txtViewUbicationValue = itemView.findViewById(R.id.txtViewUbicationValue);
            txtViewArticleValue = itemView.findViewById(R.id.txtViewArticleValue);
            txtViewAlternateKeyValue = itemView.findViewById(R.id.txtViewAlternateKeyValue);
            txtViewDescriptionValue = itemView.findViewById(R.id.txtViewDescriptionValue);
            txtViewAmountValue = itemView.findViewById(R.id.txtViewAmountValue);
            layoutWithLots = itemView.findViewById(R.id.layoutWithLots);
            layoutWithProblems = itemView.findViewById(R.id.layoutWithProblems);
            layoutWithAdmin = itemView.findViewById(R.id.layoutWithAdmin);
            layoutWithAdminTwo = itemView.findViewById(R.id.layoutWithAdminTwo);
        }
    }
}

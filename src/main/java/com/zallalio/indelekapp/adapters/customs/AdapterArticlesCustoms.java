/*
 * Binds a list of Articulos_Aduanas records into rows of the list_article_custom layout. Each row
 * shows location, article key, description, quantity in pieces and, when present, the trimmed
 * alternate key. Flags on the record choose the row colour and which of the lots, admin and
 * second-admin panels are visible. A long press on the detail area opens an article screen for the
 * trimmed article key, while a plain tap on a row is passed to whatever listener was given to
 * setOnClickListener.
 */
package com.zallalio.indelekapp.adapters.customs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Aduanas;

import java.util.List;

public class AdapterArticlesCustoms extends RecyclerView.Adapter<AdapterArticlesCustoms.ListsViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept by reference from the constructor, so getItemCount and every bind read the caller's
     * current list.
     */
    private List<Articulos_Aduanas> listsArticlesOrder;
    private View.OnClickListener listener;

    public AdapterArticlesCustoms(Context context, List<Articulos_Aduanas> listsArticlesOrder) {
        this.context = context;
        this.listsArticlesOrder = listsArticlesOrder;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_article_custom, parent, false);
        // Every inflated row reports taps to this adapter, so a listener set after the rows exist
        // still receives them.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        final BaseApp baseApp = new BaseApp(context);
        // Used only by the long-press handler set at the end of this bind.
        FunctionsApp functionsapp = new FunctionsApp(context);
        SPClass sp = new SPClass(context);

        //region Mostrar información
        holder.txtViewUbicationValue.setText(listsArticlesOrder.get(position).getNombre_ubicacion());
        holder.txtViewArticleValue.setText(listsArticlesOrder.get(position).getArticulo());
        holder.txtViewDescriptionValue.setText(listsArticlesOrder.get(position).getNombre_articulo());
        // The quantity gets a unit suffix, e.g. 12 shows as "12 piezas".
        holder.txtViewAmountValue.setText(listsArticlesOrder.get(position).getCantidad() + " piezas");

        // A key that is empty or only spaces hides the whole alternate-key line. Both branches set
        // visibility because recycled holders would otherwise keep the state of the row they
        // showed before.
        if(!listsArticlesOrder.get(position).getClave_anterior().trim().isEmpty()){
            holder.layoutAlternateKey.setVisibility(View.VISIBLE);
            holder.txtViewAlternateKeyValue.setText(listsArticlesOrder.get(position).getClave_anterior().trim());
        }
        else
            holder.layoutAlternateKey.setVisibility(View.GONE);
        //endregion

        //region Validaciones item
        if(!listsArticlesOrder.get(position).isSurtido())
            holder.layoutDetail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorError));
        else
            holder.layoutDetail.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

        // Lots panel is shown only for records flagged as having lots.
        if(listsArticlesOrder.get(position).isTiene_lotes())
            holder.layoutWithLots.setVisibility(View.VISIBLE);
        else
            holder.layoutWithLots.setVisibility(View.GONE);

        // The two admin panels are set by two checks in sequence, and the manager check below runs
        // last and wins. Exhaustive only shows the first panel; manager only or both flags show
        // just the second; neither hides both.
        if(listsArticlesOrder.get(position).isInspeccion_exhaustiva()){
            holder.layoutWithAdmin.setVisibility(View.VISIBLE);
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        }else{
            holder.layoutWithAdmin.setVisibility(View.GONE);
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        }

        if(listsArticlesOrder.get(position).isRequiere_gerente()){
            holder.layoutWithAdmin.setVisibility(View.GONE);
            holder.layoutWithAdminTwo.setVisibility(View.VISIBLE);
        }else
            holder.layoutWithAdminTwo.setVisibility(View.GONE);
        //endregion

        holder.layoutDetail.setOnLongClickListener(view -> {
            // The key is trimmed before it is passed on; returning false reports the long press as
            // not consumed.
            functionsapp.goMainArticlesActivity(listsArticlesOrder.get(position).getArticulo().trim());
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return listsArticlesOrder.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards a row tap to the listener, and does nothing when none has been set.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Looks up the row's panels and text fields once per inflated view so later binds only assign
     * values.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutDetail;
        LinearLayout layoutAlternateKey, layoutWithLots, layoutWithAdmin, layoutWithAdminTwo;
        TextView txtViewUbicationValue, txtViewArticleValue, txtViewAlternateKeyValue, txtViewDescriptionValue, txtViewAmountValue;

        public ListsViewHolder(View itemView) {
            super(itemView);
            layoutDetail = itemView.findViewById(R.id.layoutDetail);
            layoutAlternateKey = itemView.findViewById(R.id.layoutAlternateKey);
            layoutWithLots = itemView.findViewById(R.id.layoutWithLots);
            layoutWithAdmin = itemView.findViewById(R.id.layoutWithAdmin);
            layoutWithAdminTwo = itemView.findViewById(R.id.layoutWithAdminTwo);

            txtViewUbicationValue = itemView.findViewById(R.id.txtViewUbicationValue);
            txtViewArticleValue = itemView.findViewById(R.id.txtViewArticleValue);
            txtViewAlternateKeyValue = itemView.findViewById(R.id.txtViewAlternateKeyValue);
            txtViewDescriptionValue = itemView.findViewById(R.id.txtViewDescriptionValue);
            txtViewAmountValue = itemView.findViewById(R.id.txtViewAmountValue);
        }
    }
}

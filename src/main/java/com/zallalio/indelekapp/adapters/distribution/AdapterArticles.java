/*
 * Binds a list of Articulos_Embarques records into read-only rows of the list_articles layout,
 * showing the trimmed key, description and unit plus the quantity. The list is held by reference,
 * so its current size is the row count. Taps on any row are passed to the listener given to
 * setOnClickListener, if one has been set.
 */
package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Embarques;

import java.util.List;

public class AdapterArticles extends RecyclerView.Adapter<AdapterArticles.ListsViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Articulos_Embarques> listArticles;
    private View.OnClickListener listener;

    public AdapterArticles(Context context, List<Articulos_Embarques> listsArticles) {
        this.context = context;
        this.listArticles = listsArticles;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_articles, parent, false);
        // Every row reports taps to this adapter, which hands them on in onClick.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        final BaseApp baseApp = new BaseApp(context);
        FunctionsApp fuctionsapp = new FunctionsApp(context);
        SPClass sp = new SPClass(context);

        //region Mostrar información
        holder.txtClave.setText(listArticles.get(position).getArticulo().trim());
        holder.txtDescripcion.setText(listArticles.get(position).getNombre_articulo().trim());
        holder.txtUnidad.setText(listArticles.get(position).getNombre_unidad().trim());
        // The int is turned into text first, because TextView.setText(int) would read it as a
        // string resource id.
        holder.txtCantidad.setText(Integer.toString(listArticles.get(position).getCantidad()));
        //endregion
    }

    @Override
    public int getItemCount() {
        return listArticles.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens on a tap until a listener has been set.
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Caches the four text fields of a row so binding only assigns text.
     */
    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtClave, txtDescripcion, txtUnidad, txtCantidad;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtClave = itemView.findViewById(R.id.txtClave);
            txtDescripcion = itemView.findViewById(R.id.txtDescripcion);
            txtUnidad = itemView.findViewById(R.id.txtUnidad);
            txtCantidad = itemView.findViewById(R.id.txtCantidad);
        }
    }
}

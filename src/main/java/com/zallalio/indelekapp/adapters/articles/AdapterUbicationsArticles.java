/*
 * Lists Ubicaciones_Articulos records by location name in a RecyclerView and lets the user pick
 * one. Each row's select button sends that record's location value to
 * ChangeUbicationArticleActivity.saveUbication, while taps on the rest of the row go through
 * setOnClickListener. getPopupText supplies the letter shown by the fast-scroll popup from the
 * fastscroll library.
 */
package com.zallalio.indelekapp.adapters.articles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.articles.ChangeUbicationArticleActivity;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Ubicaciones_Articulos;

import java.util.List;
import java.util.Locale;

import me.zhanghai.android.fastscroll.PopupTextProvider;

public class AdapterUbicationsArticles extends RecyclerView.Adapter<AdapterUbicationsArticles.ListsViewHolder> implements View.OnClickListener, PopupTextProvider {
    private List<Ubicaciones_Articulos> listUbicationsArticles;
    private View.OnClickListener listener;
    private Context context;

    public AdapterUbicationsArticles(Context context, List<Ubicaciones_Articulos> listUbicationsArticles){
        this.context = context;
        this.listUbicationsArticles = listUbicationsArticles;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        // The adapter's onClick forwards whole-row taps; the select button gets its own listener
        // during binding.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        BaseApp base = new BaseApp(context);
        FunctionsApp functionsApp = new FunctionsApp(context);
        SPClass global = new SPClass(context);

        holder.txtViewText.setText(listUbicationsArticles.get(position).getNombre_ubicacion().trim());
        // The cast requires the adapter to be built with a ChangeUbicationArticleActivity as its
        // context, otherwise a tap throws ClassCastException. The lambda captures the position of
        // this bind, so it picks the item that was there when the row was bound.
        holder.imgBtnSelect.setOnClickListener(v -> {
            ((ChangeUbicationArticleActivity) context).saveUbication(listUbicationsArticles.get(position).getUbicacion());
        });
    }

    @Override
    public int getItemCount() {
        return listUbicationsArticles.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtViewText;
        ImageButton imgBtnSelect;

        public ListsViewHolder(View itemView){
            super(itemView);
            txtViewText = itemView.findViewById(R.id.txtViewText);
            imgBtnSelect = itemView.findViewById(R.id.imgBtnSelect);
        }
    }

    private Ubicaciones_Articulos getItem(int position){
        return listUbicationsArticles.get(position);
    }

    @Override
    public String getPopupText(int position) {
        // Returns the first letter of the trimmed name in upper case for the default locale; for
        // example, norte gives N. An empty or blank name makes substring throw.
        return getItem(position).getNombre_ubicacion().trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }
}

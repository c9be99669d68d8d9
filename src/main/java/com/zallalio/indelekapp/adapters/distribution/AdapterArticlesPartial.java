/*
 * Binds shipment articles into rows with an editable received-quantity field. Each text change is
 * checked and, when it passes, stored in the matching Realm record. A single Realm instance held
 * by the adapter serves every row; each bind replaces it, and the row watchers read the field
 * rather than a copy, so they always write through the newest instance. Each holder keeps its own
 * watcher so the next bind can detach it before reusing the view.
 */
package com.zallalio.indelekapp.adapters.distribution;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Partial-receipt list. Each row shows ordered and shipped quantities. The received quantity typed
 * by the user is written to the Realm record with the same embarque, folio and numero_linea.
 */
public class AdapterArticlesPartial extends RecyclerView.Adapter<AdapterArticlesPartial.ListsViewHolder> implements View.OnClickListener {
        /**
         * Shared by all rows and replaced on every bind; the watchers look it up when text changes
         * rather than capturing it.
         */
        Realm realm;
        private Context context;
    private List<Articulos_Embarques> listArticles;
    private View.OnClickListener listener;

    public AdapterArticlesPartial(Context context, List<Articulos_Embarques> listsArticles) {
        this.context = context;
        this.listArticles = listsArticles;
    }

    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_articles_partial, parent, false);
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        final BaseApp baseApp = new BaseApp(context);
        FunctionsApp fuctionsapp = new FunctionsApp(context);
        SPClass sp = new SPClass(context);

        // The TextWatcher below writes through this Realm instance; the previous bind's is closed.
        Realm previous = realm;
        // The new instance is opened before the old one is closed, so the field never points at a
        // closed instance.
        realm = Realm.getDefaultInstance();
        if (previous != null) previous.close();

        //region Mostrar información
        holder.txtClave.setText(listArticles.get(position).getArticulo().trim());
        holder.txtDescripcion.setText(listArticles.get(position).getNombre_articulo().trim());
        holder.txtUnidad.setText(listArticles.get(position).getNombre_unidad().trim());
        holder.txtCantidad.setText(Integer.toString(listArticles.get(position).getCantidad()));
        holder.txtCantidadEmbarcada.setText(Integer.toString(listArticles.get(position).getCantidad_embarcada()));

        // A recycled holder still carries the watcher of the row it showed before; it is removed
        // so that this setText and later typing write to this row's record only.
        if (holder.watcher != null) holder.editTxtCantidadRecibida.removeTextChangedListener(holder.watcher);
        // The stored value is written while no watcher is attached, so showing it does not start a
        // database write.
        holder.editTxtCantidadRecibida.setText(Integer.toString(listArticles.get(position).getCantidad_recibida()));
        holder.editTxtCantidadRecibida.setSelectAllOnFocus(true);
        // The watcher is kept in the holder so the next bind of this view can remove it.
        holder.editTxtCantidadRecibida.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {
                    // An empty field is skipped, so clearing the box stores nothing until a number
                    // is typed.
                    if(!(s.length() == 0)){
                        // Input longer than 9 characters is cut to its first 9, which still fit in
                        // an int. The setText call runs this watcher again with the shorter text,
                        // e.g. "1234567890" becomes "123456789" and is then checked by the
                        // branches below.
                        if(holder.editTxtCantidadRecibida.getText().toString().length() > 9){
                            baseApp.showToast("No puedes colocar números con más de 9 carácteres");
                            holder.editTxtCantidadRecibida.setText(holder.editTxtCantidadRecibida.getText().toString().substring(0, 9));
                        }
                        else if(Integer.valueOf(holder.editTxtCantidadRecibida.getText().toString()) < 0)
                            baseApp.showToast("No puedes colocar cantidades negativas");
                        else if(Integer.valueOf(holder.editTxtCantidadRecibida.getText().toString()) > listArticles.get(position).getCantidad_embarcada()){
                            // A value above the shipped amount is replaced by it; e.g. shipped 10,
                            // typed 15 shows 10. That setText runs the watcher again, so the else
                            // branch stores 10 before this branch stores 10 as well.
                            holder.editTxtCantidadRecibida.setText(Integer.toString(listArticles.get(position).getCantidad_embarcada()));
                            baseApp.showToast("No se puede recibir más de la cantidad embarcada");

                            // Matches on embarque, folio and numero_linea. Only the first match is
                            // updated. With no match, nothing is stored.
                            RealmResults<Articulos_Embarques> articles = realm.where(Articulos_Embarques.class)
                                    .equalTo("embarque", listArticles.get(position).getEmbarque())
                                    .equalTo("folio", listArticles.get(position).getFolio())
                                    .equalTo("numero_linea", listArticles.get(position).getNumero_linea()).findAll();

                            // Only the first matching record is updated.
                            if(articles.size() > 0){
                                Articulos_Embarques article = articles.get(0);
                                // Realm accepts changes to a managed object only inside a write
                                // transaction.
                                realm.beginTransaction();
                                article.setCantidad_recibida(listArticles.get(position).getCantidad_embarcada());
                                realm.commitTransaction();
                            }
                        }
                        else{
                            RealmResults<Articulos_Embarques> articles = realm.where(Articulos_Embarques.class)
                                    .equalTo("embarque", listArticles.get(position).getEmbarque())
                                    .equalTo("folio", listArticles.get(position).getFolio())
                                    .equalTo("numero_linea", listArticles.get(position).getNumero_linea()).findAll();

                            if(articles.size() > 0){
                                Articulos_Embarques article = articles.get(0);
                                realm.beginTransaction();
                                // The text is parsed again here, and the value saved is the one
                                // the field holds now.
                                article.setCantidad_recibida(Integer.valueOf(holder.editTxtCantidadRecibida.getText().toString()));
                                baseApp.showLog("Cantidad actualizada");
                                realm.commitTransaction();
                            }
                        }
                    }

                } catch (Exception ex) {
                    // Any failure, such as parsing a lone "-" as a number, is shown as a toast
                    // instead of being thrown.
                    baseApp.showToast("Ocurrió el error: " + ex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //endregion
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given to the constructor, which is held by reference.
        return listArticles.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public class ListsViewHolder extends RecyclerView.ViewHolder {
        TextView txtClave, txtDescripcion, txtUnidad, txtCantidad, txtCantidadEmbarcada, editTxtCantidadRecibida;
        /**
         * Watcher attached to this row's quantity field by the last bind, or null before the first
         * bind.
         */
        TextWatcher watcher;

        public ListsViewHolder(View itemView) {
            super(itemView);
            txtClave = itemView.findViewById(R.id.txtClave);
            txtDescripcion = itemView.findViewById(R.id.txtDescripcion);
            txtUnidad = itemView.findViewById(R.id.txtUnidad);
            txtCantidad = itemView.findViewById(R.id.txtCantidad);
            txtCantidadEmbarcada = itemView.findViewById(R.id.txtCantidadEmbarcada);
            editTxtCantidadRecibida = itemView.findViewById(R.id.editTxtCantidadRecibida);
        }
    }
}

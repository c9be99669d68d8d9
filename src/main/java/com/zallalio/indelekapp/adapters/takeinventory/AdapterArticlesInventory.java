/*
 * Shows one row per Articulos_Tomas in a RecyclerView so a stock count can be entered for each
 * article. Each row has four counters: unit, unit in bad state, alternate unit and alternate unit
 * in bad state, each with its own + and - buttons. onCreateViewHolder inflates the row and sends
 * row clicks through the adapter to a listener set from outside. onBindViewHolder fills the texts
 * and wires every button to buttonsCount. buttonsCount changes the matching EditText, then writes
 * all four counters back into the list element inside a transaction on the default Realm, which it
 * opens and closes on each call.
 */
package com.zallalio.indelekapp.adapters.takeinventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Tomas;

import io.realm.Realm;

import java.util.List;

/**
 * One adapter instance is the click listener for every row view, so row clicks from the whole list
 * go through onClick and reach the single listener held in the field below.
 */
public class AdapterArticlesInventory extends RecyclerView.Adapter<AdapterArticlesInventory.ListsViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Stays null until setOnClickListener is called; onClick checks for that.
     */
    private View.OnClickListener listener;
    /**
     * The caller's list is kept by reference, and its elements are changed through their setters
     * while a Realm transaction is open in buttonsCount.
     */
    private List<Articulos_Tomas> listArticles;
    /**
     * Reassigned on every buttonsCount call and closed at the end of that same call, so no
     * instance outlives one button press.
     */
    Realm realm;


    /**
     * Only stores references; nothing is read from the list until the RecyclerView asks for items.
     */
    public AdapterArticlesInventory(Context context, List<Articulos_Tomas> listsArticles) {
        this.context = context;
        this.listArticles = listsArticles;
    }

    // Se infla la celda con su respectivo diseño
    @Override
    public ListsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_articles_inventory, parent,false);
        // The adapter, not the holder, takes the click, so the outside listener receives the row
        // view.
        view.setOnClickListener(this);
        return new ListsViewHolder(view);
    }

    // La información de cada fila se setea en esta funcion
    @Override
    public void onBindViewHolder(final ListsViewHolder holder, final int position) {
        BaseApp baseApp = new BaseApp(context);
        FunctionsApp functionsApp = new FunctionsApp(context);
        SPClass spClass = new SPClass(context);


        // Each getter followed by trim() must return non-null text, or binding this row throws a
        // NullPointerException.
        holder.txtViewArticle.setText(listArticles.get(position).getArticulo().trim());
        holder.txtViewNombre.setText(listArticles.get(position).getNombre_articulo().trim());
        holder.txtViewUbication.setText("Ubicación: " + listArticles.get(position).getNombre_ubicacion().trim());
        holder.txtViewAmountSeparated.setText("Cant. Comprometida: " + listArticles.get(position).getCantidad_comprometida() );
        holder.txtViewUnidadMedida.setText("U.M: " + listArticles.get(position).getNombre_unidad().trim());
        holder.txtViewUnidad.setText( listArticles.get(position).getNombre_unidad().trim() );
        holder.txtViewUnidadMalEdo.setText( listArticles.get(position).getNombre_unidad().trim() + " Mal Edo." );
        holder.txtViewUnidadAlterna.setText( listArticles.get(position).getNombre_unidad_alterna().trim() );
        holder.txtViewUnidadAlternaMalEdo.setText( listArticles.get(position).getNombre_unidad_alterna().trim() + " Mal Edo." );

        // The stored ints are shown as text, so a zero quantity appears as "0". buttonsCount later
        // parses these same fields back into the model.
        holder.editTxtUnidad.setText(Integer.toString(listArticles.get(position).getCantidad()));
        holder.editTxtUnidadMalEdo.setText(Integer.toString(listArticles.get(position).getCantidad_mal_estado()));
        holder.editTxtUnidadAlterna.setText(Integer.toString(listArticles.get(position).getPiezas()));
        holder.editTxtUnidadAlternaMalEdo.setText(Integer.toString(listArticles.get(position).getPiezas_mal_estado()));

        

        // **************************************************************** //
        // INICIO CON BOTONES GESTION CANTIDADES
        // **************************************************************** //

        holder.iBtnAddUnidad.setOnClickListener(view -> buttonsCount("unidad_medida", "+", holder, position));
        // Each key string names one counter. buttonsCount uses the key to choose which EditText to
        // change, and the sign to choose between adding and subtracting.
        holder.iBtnAddUnidadMalEdo.setOnClickListener(view -> buttonsCount("unidad_medida_mal_edo", "+", holder, position));
        holder.iBtnAddUnidadAlterna.setOnClickListener(view -> buttonsCount("unidad_alterna", "+", holder, position));
        holder.iBtnAddUnidadAlternaMalEdo.setOnClickListener(view -> buttonsCount("unidad_alterna_mal_edo", "+", holder, position));

        // The minus buttons use the same keys, so a counter's + and - always act on the same
        // field.
        holder.iBtnRemoveUnidad.setOnClickListener( view -> buttonsCount("unidad_medida", "-", holder, position));
        holder.iBtnRemoveUnidadMalEdo.setOnClickListener(view -> buttonsCount("unidad_medida_mal_edo", "-", holder, position));
        holder.iBtnRemoveUnidadAlterna.setOnClickListener( view -> buttonsCount("unidad_alterna", "-", holder, position));
        holder.iBtnRemoveUnidadAlternaMalEdo.setOnClickListener( view -> buttonsCount("unidad_alterna_mal_edo", "-", holder, position));
        // **************************************************************** //
        // FINAL CON BOTONES GESTION CANTIDADES
        // **************************************************************** //
    }


    // Se gestionan los botones + y -
    public void buttonsCount( String button, String action, ListsViewHolder holder, int position){

        // Reads the current text of the chosen counter, changes it by one and shows the new value.
        // It then saves all four counters of the row into the article at position.
        BaseApp baseApp = new BaseApp(context);
        // Gets the default Realm for this press; the matching close is at the end of the method.
        realm = Realm.getDefaultInstance();

        try{

            // The keys must match the strings passed in onBindViewHolder. An unknown key reaches
            // default, so only the write-back below runs.
            switch (button) {

                case "unidad_medida":
                    // An empty field counts as 0, so "" with + becomes "1". Text that is not a
                    // number throws NumberFormatException, which the catch below reports.
                    int unidadMedida = holder.editTxtUnidad.getText().toString().length() == 0? 0 : Integer.valueOf( holder.editTxtUnidad.getText().toString());

                    if( action.equals("+")  ){
                        // Example: a field showing "4" becomes 5 and is shown as "5".
                        unidadMedida = unidadMedida + 1;
                        holder.editTxtUnidad.setText(Integer.toString(unidadMedida));
                    }else if( action.equals("-") ){
                        // Stops at zero: 3 becomes 2, and 0 stays 0, so the counter never goes
                        // negative.
                        unidadMedida = unidadMedida == 0 ? 0 : unidadMedida - 1;
                        holder.editTxtUnidad.setText(Integer.toString(unidadMedida));
                    }

                    break;

                case "unidad_medida_mal_edo":
                    // Same read-and-adjust steps as the unit counter, applied to the bad-state
                    // unit field.
                    int unidadMedMalEdo = holder.editTxtUnidadMalEdo.getText().toString().length() == 0? 0 : Integer.valueOf( holder.editTxtUnidadMalEdo.getText().toString());
                    if( action.equals("+") ){
                        unidadMedMalEdo = unidadMedMalEdo+1;
                        holder.editTxtUnidadMalEdo.setText(Integer.toString(unidadMedMalEdo));
                    }else if( action.equals("-") ){
                        unidadMedMalEdo = unidadMedMalEdo == 0 ? 0 : unidadMedMalEdo - 1;
                        holder.editTxtUnidadMalEdo.setText(Integer.toString(unidadMedMalEdo));
                    }
                    break;

                case "unidad_alterna":
                    // Same steps for the alternate unit field.
                    int unidadAlterna = holder.editTxtUnidadAlterna.getText().toString().length() == 0? 0 : Integer.valueOf( holder.editTxtUnidadAlterna.getText().toString());

                    if( action.equals("+") ){
                        unidadAlterna = unidadAlterna + 1;
                        holder.editTxtUnidadAlterna.setText(Integer.toString(unidadAlterna));
                    }else if( action.equals("-") ){
                        unidadAlterna = unidadAlterna == 0 ? 0 : unidadAlterna - 1;
                        holder.editTxtUnidadAlterna.setText(Integer.toString(unidadAlterna));
                    }
                    break;

                case "unidad_alterna_mal_edo":
                    // Same steps for the bad-state alternate unit field.
                    int unidadAltMalEdo = holder.editTxtUnidadAlternaMalEdo.getText().toString().length() == 0? 0 : Integer.valueOf( holder.editTxtUnidadAlternaMalEdo.getText().toString());

                    if( action.equals("+") ){
                        unidadAltMalEdo = unidadAltMalEdo + 1;
                        holder.editTxtUnidadAlternaMalEdo.setText(Integer.toString(unidadAltMalEdo));
                    }else if( action.equals("-") ){
                        unidadAltMalEdo = unidadAltMalEdo == 0 ? 0 : unidadAltMalEdo - 1;
                        holder.editTxtUnidadAlternaMalEdo.setText(Integer.toString(unidadAltMalEdo));
                    }
                    break;

                default:
                    break;
            }


            // The setters below change the article, so they run between begin and commit.
            realm.beginTransaction();
                // Skips the write when the list is empty. In that case the transaction is still
                // opened and committed, with nothing changed.
                if (listArticles.size() > 0) {
                        // Saves all four fields, not only the one just changed. A value typed by
                        // hand in another field is saved on the same press. Example: unit "5" and
                        // alternate "2" are both stored when + is pressed on unit. If parsing
                        // fails, control jumps to the catch and the transaction is cancelled.
                        listArticles.get(position).setCantidad( Integer.valueOf( holder.editTxtUnidad.getText().toString() ));
                        listArticles.get(position).setCantidad_mal_estado( Integer.valueOf( holder.editTxtUnidadMalEdo.getText().toString() ));
                        listArticles.get(position).setPiezas(Integer.valueOf( holder.editTxtUnidadAlterna.getText().toString()));
                        listArticles.get(position).setPiezas_mal_estado(Integer.valueOf( holder.editTxtUnidadAlternaMalEdo.getText().toString() ));
                }
            // Committing makes all four new values lasting together; no partial set is saved.
            realm.commitTransaction();

        }catch (Exception ex){
            // Se descarta la transacción abierta para no bloquear las siguientes
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            // The message includes the exception's toString, so the user sees its class and
            // message.
            baseApp.showToast( "Ocurrió el error: " + ex );
        }
        // Runs after both the normal path and the catch path, releasing the instance taken at the
        // start.
        realm.close();
    }

    // Cantidad de articulos del arreglo
    @Override
    public int getItemCount() {
        // Rows shown always equal the list size, read fresh on each call.
        return listArticles.size() ;
    }

    // Asigna el listener para la celda clickeada
    public void setOnClickListener(View.OnClickListener listener) {
        // Passing null turns row clicks back into no-ops, because of the check in onClick.
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Without this check, a row clicked before any listener is set would throw a
        // NullPointerException.
        if (listener != null) {
            listener.onClick(view);
        }
    }


    // Esta clase enlaza las vistas del layout de la celda de RecyclerView
    public class ListsViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are package-private so buttonsCount can read and write the counters through
         * the holder it receives.
         */
        EditText editTxtUnidad, editTxtUnidadMalEdo, editTxtUnidadAlterna, editTxtUnidadAlternaMalEdo;
        TextView txtViewArticle, txtViewInfo, txtViewNombre, txtViewUbication, txtViewAmountSeparated,
                 txtViewUnidadMedida, txtViewUnidad, txtViewUnidadMalEdo, txtViewUnidadAlterna, txtViewUnidadAlternaMalEdo;

        // Botones para sumar o restar cantidad en las unidades de medida de los articulos
        ImageButton iBtnAddUnidad, iBtnRemoveUnidad, iBtnAddUnidadMalEdo, iBtnRemoveUnidadMalEdo,
                    iBtnAddUnidadAlterna, iBtnRemoveUnidadAlterna, iBtnAddUnidadAlternaMalEdo, iBtnRemoveUnidadAlternaMalEdo;

        /**
         * All views are looked up once when the holder is created, so binding a recycled row does
         * not call findViewById again.
         */
        public ListsViewHolder(View itemView) {
            super(itemView);

            editTxtUnidad = itemView.findViewById(R.id.editTxtUnidad);
            editTxtUnidadMalEdo = itemView.findViewById(R.id.editTxtUnidadMalEdo);
            editTxtUnidadAlterna = itemView.findViewById(R.id.editTxtUnidadAlterna);
            editTxtUnidadAlternaMalEdo = itemView.findViewById(R.id.editTxtUnidadAlternaMalEdo);

            txtViewArticle = itemView.findViewById(R.id.txtViewArticle);
            txtViewInfo = itemView.findViewById(R.id.txtViewInfo);
            txtViewNombre = itemView.findViewById(R.id.txtViewNombre);
            txtViewUbication = itemView.findViewById(R.id.txtViewUbication);
            txtViewAmountSeparated = itemView.findViewById(R.id.txtViewAmountSeparated);
            txtViewUnidadMedida = itemView.findViewById(R.id.txtViewUnidadMedida);
            txtViewUnidad = itemView.findViewById(R.id.txtViewUnidad);
            txtViewUnidadMalEdo = itemView.findViewById(R.id.txtViewUnidadMalEdo);
            txtViewUnidadAlterna = itemView.findViewById(R.id.txtViewUnidadAlterna);
            txtViewUnidadAlternaMalEdo = itemView.findViewById(R.id.txtViewUnidadAlternaMalEdo);

            iBtnAddUnidad = itemView.findViewById(R.id.iBtnAddUnidad);
            iBtnRemoveUnidad = itemView.findViewById(R.id.iBtnRemoveUnidad);
            iBtnAddUnidadMalEdo = itemView.findViewById(R.id.iBtnAddUnidadMalEdo);
            iBtnRemoveUnidadMalEdo = itemView.findViewById(R.id.iBtnRemoveUnidadMalEdo);
            iBtnAddUnidadAlterna = itemView.findViewById(R.id.iBtnAddUnidadAlterna);
            iBtnRemoveUnidadAlterna = itemView.findViewById(R.id.iBtnRemoveUnidadAlterna);
            iBtnAddUnidadAlternaMalEdo = itemView.findViewById(R.id.iBtnAddUnidadAlternaMalEdo);
            iBtnRemoveUnidadAlternaMalEdo = itemView.findViewById(R.id.iBtnRemoveUnidadAlternaMalEdo);

        }
    }
}

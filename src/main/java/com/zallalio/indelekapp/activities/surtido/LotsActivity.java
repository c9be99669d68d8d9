/*
 * Assigns stock lots and quantities to one customer order line, identified by order, article and
 * line number from the intent extras, and sends the result to the server. onCreate reads the keys,
 * getInfo loads the Articulos_Operaciones_Surtido row for the line (first copying it from the
 * customs record when needed), and getArticlesLots lists the Lotes_Articulos_Pedidos rows already
 * chosen. A scan returns through onActivityResult to checkLot and then showAlertAmountLot, which
 * validates the quantity and inserts or updates a lot row, while a left swipe deletes one. Save
 * needs canSave to pass, then backgroundProcess sends generateLots through saveDetailSurtido after
 * a one-second delay. All steps share the realm field and the three key fields.
 */
package com.zallalio.indelekapp.activities.surtido;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.surtido.AdapterLots;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Lotes_Articulos;
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;

import io.realm.Realm;
import io.realm.RealmResults;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

public class LotsActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    //Components
    Button btnScann, btnSave;
    View popupInputDialogView;
    AlertDialog alert;
    RecyclerView recyclerLots;
    LinearLayout layoutNoLots;
    TextView txtViewArticle, txtViewAmount;

    //Variables
    int nOrder = 0, nArticle = 0, nLine = 0, nAmount = 0, nUser;
    /**
     * cLot holds the trimmed number of the last scanned lot; checkLot sets it and
     * showAlertAmountLot reads it for its queries and messages.
     */
    String cArticle, cLot;
    /**
     * bAddedFromCustoms is true only when getInfo had to copy the line from the customs record, so
     * backgroundProcess knows to delete that copy after saving.
     */
    boolean bFromCustoms, bAddedFromCustoms;

    //Realm
    Realm realm;

    /**
     * The order line being filled, set in getInfo; its quantity is the target that the lot
     * quantities must add up to.
     */
    Articulos_Operaciones_Surtido article_order;
    ProgressDialog barLoading;
    Handler handler;
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lots);
        getSupportActionBar().hide();

        // Realm.init must run before getDefaultInstance can return an instance.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        nUser = SPClass.intGetSP("user");

        barLoading =  new ProgressDialog(LotsActivity.this);

        //GET DATA FROM PREVIUS ACTIVITIES
        if (getIntent().getExtras() != null){
            // Keys missing from the extras come back as 0 or false.
            nOrder = getIntent().getExtras().getInt("nOrder");
            nArticle = getIntent().getExtras().getInt("nArticle");
            nLine = getIntent().getExtras().getInt("nLine");
            bFromCustoms = getIntent().getExtras().getBoolean("bFromCustoms");
        }
        else {
            baseApp.showToast("Ocurrió un error al obtener los datos del pedido");
            // finish() does not leave onCreate, so the view lookups and queries below still run
            // with all keys at 0.
            finish();
        }

        //Layouts
        layoutNoLots = findViewById(R.id.layoutNoLots);
        //TextViews
        txtViewArticle = findViewById(R.id.txtViewArticle);
        txtViewAmount = findViewById(R.id.txtViewAmount);
        //ListViews
        recyclerLots = findViewById(R.id.recyclerLots);
        //Buttons
        btnScann = findViewById(R.id.btnScann);
        btnSave = findViewById(R.id.btnSave);

        //Functions
        getInfo();
        getArticlesLots();
        //Listeners
        btnScann.setOnClickListener(view -> openScann());
        // The confirmation dialog only appears when the lot total already matches the line
        // quantity; confirming starts the save with the progress dialog.
        btnSave.setOnClickListener(view -> {
            if (canSave()){
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setMessage("¿Estás seguro que quieres guardar?")
                        .setCancelable(true)
                        .setPositiveButton("Sí", (dialog, id) -> {
                            backgroundProcess("saveDetailSurtido", "bar");
                        })
                        .setNegativeButton("No",null)
                        .show();
            }
        });

        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    public void getInfo(){
        try {
            // For customs lines, an Articulos_Operaciones_Surtido row is built from the customs record
            // when the line is not yet among those rows.
            if (bFromCustoms){
                //Search article from customs
                Articulos_Aduanas article_customs = realm.where(Articulos_Aduanas.class)
                        .equalTo("pedido", nOrder)
                        .equalTo("clave_articulo", nArticle)
                        .equalTo("numero_linea", nLine)
                        .findFirst();
                //Validate if article exists in realmList
                article_order = realm.where(Articulos_Operaciones_Surtido.class)
                        .equalTo("tipo", "Pedido de Cliente")
                        .equalTo("folio", nOrder)
                        .equalTo("clave_articulo", nArticle)
                        .equalTo("numero_linea", nLine)
                        .findFirst();

                if (article_order == null){
                    //Add article_customs to realmList (removed once the lots are saved)
                    bAddedFromCustoms = true;
                    // The copy runs in its own transaction; if no customs record matched, the
                    // getter call throws and the catch below cancels the open transaction and
                    // closes the screen.
                    realm.beginTransaction();
                    realm.copyToRealm(new Articulos_Operaciones_Surtido("Pedido de Cliente", article_customs.getPedido(), article_customs.getClave_articulo(), article_customs.getUbicacion(), article_customs.getNumero_linea(), article_customs.getNombre_ubicacion(), article_customs.getNombre_cliente(), article_customs.getFecha(), article_customs.getArticulo(), article_customs.getClave_anterior(), article_customs.getNombre_articulo(), article_customs.getCantidad(), false, article_customs.isTiene_lotes(), article_customs.isInspeccion_exhaustiva(), article_customs.isRequiere_gerente()));
                    realm.commitTransaction();
                }

            }
            // The line is read again after the optional copy, so both paths use the same record.
            // If it is still missing, or reading it fails, the screen closes.
            article_order = realm.where(Articulos_Operaciones_Surtido.class)
                    .equalTo("tipo", "Pedido de Cliente")
                    .equalTo("folio", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .findFirst();
            if (article_order != null){
                //show data
                txtViewArticle.setText(article_order.getArticulo().trim());
                // For a line of 12 the label reads "12 piezas"; nAmount keeps the same number for
                // the check in canSave.
                txtViewAmount.setText(article_order.getCantidad() + " piezas");

                cArticle = article_order.getArticulo();
                nAmount = article_order.getCantidad();
            } else {
                baseApp.showToast("No se encontró el detalle del pedido, inténtalo de nuevo");
                finish();
            }
        } catch (Exception ex){
            if (realm.isInTransaction()) realm.cancelTransaction();
            baseApp.showToast("Ocurrió un error interno: "+ex);
            finish();
        }
    }

    public void getArticlesLots(){
        try {
            // Lists every lot already assigned to this order, article and line; it runs again
            // after each insert, update or delete to rebuild the list.
            final RealmResults<Lotes_Articulos_Pedidos> listLotsArticlesOrder = realm.where(Lotes_Articulos_Pedidos.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .findAll();

            // With no assigned lots, the empty-state layout replaces the list.
            if (listLotsArticlesOrder.size() == 0){
                layoutNoLots.setVisibility(View.VISIBLE);
                recyclerLots.setVisibility(View.GONE);
            } else {
                //BIND ROWS TO THE LIST
                final AdapterLots adapterLots = new AdapterLots(this, listLotsArticlesOrder);
                GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this,1);
                recyclerLots.setLayoutManager(mGridLayoutManagerDetails);
                recyclerLots.setAdapter(adapterLots);
                recyclerLots.setVisibility(View.VISIBLE);
                // Detaching the previous helper first keeps one swipe handler on the list, since
                // this method runs again after every change.
                if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = new ItemTouchHelper(simpleCallback);
                itemTouchHelper.attachToRecyclerView(recyclerLots);

                layoutNoLots.setVisibility(View.GONE);
                recyclerLots.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex){
            baseApp.showToast("Ocurrió un error interno.");
            ex.printStackTrace();
        }
    }

    public void openScann(){
        try {
            IntentIntegrator intent = new IntentIntegrator(this);
            // The prompt is shown by the scanner; the scanned text comes back in onActivityResult.
            intent.addExtra("PROMPT_MESSAGE", "Código del lote");
            intent.initiateScan();
        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    /**
     * Drag flags 0 and swipe flag LEFT: rows cannot be moved, only swiped left to delete.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
            // isItemViewSwipeEnabled below always returns true, so this check always passes.
            if (simpleCallback.isItemViewSwipeEnabled()){
                // The adapter position is used as an index into a new query with the same filters
                // as the list built in getArticlesLots.
                final int position = viewHolder.getAdapterPosition();

                switch (direction) {
                    case ItemTouchHelper.LEFT:
                        //Position refers to the lots of this order line shown in the list
                        realm.beginTransaction();
                        realm.where(Lotes_Articulos_Pedidos.class)
                                .equalTo("pedido", nOrder)
                                .equalTo("clave_articulo", nArticle)
                                .equalTo("numero_linea", nLine)
                                .findAll().get(position).deleteFromRealm();
                        realm.commitTransaction();
                        baseApp.showToast("Lote eliminado con éxito.");
                        // Reloading rebuilds the adapter and shows the empty state if the deleted
                        // lot was the last one.
                        getArticlesLots();
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {

            // Draws a red background with a white delete icon behind a row while it is being
            // swiped left.
            new RecyclerViewSwipeDecorator.Builder(LotsActivity.this,c,recyclerView,
                    viewHolder,dX,dY,actionState,isCurrentlyActive)
                    .addSwipeLeftBackgroundColor(ContextCompat.getColor(LotsActivity.this, android.R.color.holo_red_dark))
                    .addSwipeLeftActionIcon(R.drawable.ico_delete)
                    .setActionIconTint(ContextCompat.getColor(recyclerView.getContext(), android.R.color.white))
                    .create()
                    .decorate();

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }
    };

    /**
     * A scanned code is accepted only when it matches a Lotes_Articulos row with the same order,
     * article and line; otherwise only a toast is shown.
     */
    public void checkLot(String code_lot){
        try {
            cLot = code_lot.trim();

            Lotes_Articulos lot = realm.where(Lotes_Articulos.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .equalTo("numero_lote", cLot)
                    .findFirst();

            if (lot != null){
                showAlertAmountLot();
            } else {
                baseApp.showToast("No se encontró el lote.");
            }
        } catch (Exception ex){
            baseApp.showToast("Ocurrió un error interno.");
            baseApp.showLog("Error interno: "+ex);
            ex.printStackTrace();
        }
    }

    /**
     * Opens the quantity dialog for the lot in cLot; the Save listener holds all the checks and
     * writes the row.
     */
    public void showAlertAmountLot(){

        FunctionsApp functionsApp = new FunctionsApp(this);
        BaseApp baseApp = new BaseApp(this);
        SPClass spClass = new SPClass(this);

        try {
            // The same lookup as in checkLot; this row supplies the stock shown in the dialog and
            // the fields copied into a new order lot.
            final Lotes_Articulos lotArticle = realm.where(Lotes_Articulos.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .equalTo("numero_lote", cLot)
                    .findFirst();

            alert = new AlertDialog.Builder(this).create();

            popupInputDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_surtido_lotes, null);
            //Define components
            TextView txtViewLot = popupInputDialogView.findViewById(R.id.txtViewLot);
            TextView txtViewExistence = popupInputDialogView.findViewById(R.id.txtViewExistence);
            final EditText editTxtAmount = popupInputDialogView.findViewById(R.id.editTxtAmount);
            Button btnDialogSave = popupInputDialogView.findViewById(R.id.btnDialogSave);
            final Button btnDialogCancel = popupInputDialogView.findViewById(R.id.btnDialogCancel);
            //Info lots
            txtViewLot.setText(cLot);
            txtViewExistence.setText(baseApp.formattedNumber(lotArticle.getExistencia()));

            // The dialog cannot be dismissed by back or an outside tap; only its two buttons close
            // it.
            alert.setCancelable(false);
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setView(popupInputDialogView);
            alert.show();

            //Listeners
            btnDialogSave.setOnClickListener(view -> {

                // An empty field is rejected; any other text is parsed as a number.
                if (editTxtAmount.getText().toString().length() > 0){
                    final double nAmount = Double.parseDouble(editTxtAmount.getText().toString());
                    final double nExistence = lotArticle.getExistencia();
                    final Lotes_Articulos_Pedidos lotArticleOrder = realm.where(Lotes_Articulos_Pedidos.class)
                            .equalTo("pedido", nOrder)
                            .equalTo("clave_articulo", nArticle)
                            .equalTo("numero_linea", nLine)
                            .equalTo("numero_lote", cLot)
                            .findFirst();
                    // Quantity still to assign: the line quantity minus every lot already
                    // assigned, this lot included. For example, a line of 10 with lots of 4 and 2
                    // leaves 4.
                    final double nAmountLots = article_order.getCantidad() - realm.where(Lotes_Articulos_Pedidos.class)
                            .equalTo("pedido", nOrder)
                            .equalTo("clave_articulo", nArticle)
                            .equalTo("numero_linea", nLine)
                            .sum("cantidad")
                            .doubleValue();
                    final boolean lotExist = lotArticleOrder != null;
                    double nCurrentAmount = 0;

                    if (lotExist){
                        nCurrentAmount = lotArticleOrder.getCantidad();
                    }

                    // Checks run in this order: zero, more than the lot's stock, then the pending
                    // amount. A new lot must fit the whole pending amount; for a lot already
                    // chosen only the increase counts. For example, with 4 pending, a new lot of 5
                    // is rejected, while raising a lot from 3 to 7 adds 4 and is accepted.
                    if (nAmount == 0) {
                        baseApp.showToast("La cantidad no puede ser 0");
                    }
                    else if (nAmount > nExistence) {
                        baseApp.showToast("La cantidad no puede ser mayor a la existencia");
                    }
                    else if (!lotExist && nAmount > nAmountLots){
                        baseApp.showToast("La cantidad no puede ser mayor a la pendiente por surtir (" + nAmountLots + ")");
                    }
                    else if (lotExist && (nAmount - nCurrentAmount) > nAmountLots){
                        baseApp.showToast("La cantidad no puede ser mayor a la pendiente por surtir (" + nAmountLots + ")");
                    } else {
                        if (lotArticleOrder != null){
                            //Update lot amount
                            realm.beginTransaction();
                            // The entered quantity replaces the previous one for this lot; it is
                            // not added to it.
                            lotArticleOrder.setCantidad(nAmount);
                            realm.commitTransaction();

                            baseApp.showToast("El lote " + cLot + " ya había sido seleccionado, se reemplazará la cantidad por " + nAmount);
                            getArticlesLots();
                            alert.dismiss();
                        } else {
                            //ADD THE ROW TO THE REALMLIST
                            realm.beginTransaction();
                            // The new row takes order, article, line, lot and lot number from the
                            // scanned Lotes_Articulos row, plus the entered quantity.
                            realm.copyToRealm(new Lotes_Articulos_Pedidos(lotArticle.getPedido(), lotArticle.getClave_articulo(), lotArticle.getNumero_linea(), lotArticle.getLote(), lotArticle.getNumero_lote(), nAmount));
                            realm.commitTransaction();

                            baseApp.showToast("Lote registrado con éxito.");
                            getArticlesLots();
                            alert.dismiss();
                        }
                    }
                } else {
                    baseApp.showToast("Escribe una cantidad válida");
                }
            });

            btnDialogCancel.setOnClickListener(view -> alert.cancel());

        } catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error, repórtalo al departamento de Sistemas: "+ex);
        }
    }

    /**
     * Saving is allowed only when the assigned lots add up exactly to the line quantity: for a
     * line of 10, lots of 6 and 4 pass, while 6 and 3 show an error and return false. Any
     * exception also returns false.
     */
    public boolean canSave(){
        boolean _can = true;

        try {
            double nSurtido = realm.where(Lotes_Articulos_Pedidos.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .sum("cantidad")
                    .doubleValue();

            if (nSurtido != nAmount){
                _can = false;
                baseApp.showAlert("Error", "La cantidad a surtir debe coincidir con la sumatoria de la cantidad de los lotes.");
            }

        } catch (Exception ex){
            baseApp.showToast("Ocurrió un error interno: "+ex);
            _can = false;
        }

        return  _can;
    }

    public String generateLots(){
        String lotsGenerated = "";

        // A separate instance opened and closed by try-with-resources; the results are read only
        // inside the block, before it closes.
        try (Realm realm = Realm.getDefaultInstance()) {

            final RealmResults<Lotes_Articulos_Pedidos> details = realm.where(Lotes_Articulos_Pedidos.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("clave_articulo", nArticle)
                    .equalTo("numero_linea", nLine)
                    .findAll();
            int countDetails = details.size();

            for (int i=0; i<countDetails; i++){
                lotsGenerated += article_order.getNumero_linea() + "{";
                lotsGenerated += details.get(i).getLote() + "{";
                lotsGenerated += details.get(i).getCantidad() + "}";
            }
        }

        return lotsGenerated;
    }

    /**
     * Only typeLoad "bar" does anything; it shows a blocking progress dialog and then runs the
     * process.
     */
    public void backgroundProcess(final String process, final String typeLoad){
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                // The work is posted to the main looper after 1000 ms, so the progress dialog is
                // drawn before the save runs on the UI thread.
                handler.postDelayed(() -> {

                    try {
                        // The server check comes first; the device network check is made only when
                        // the server check passes.
                        if (baseApp.verifyServerConnection()) {
                            //There is connection with server
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "saveDetailSurtido":
                                        functionsApp.saveDetailSurtido("Pedido de Cliente", nOrder, nLine, cArticle, generateLots(), bFromCustoms);
                                        // The line copied from the customs record in getInfo is
                                        // deleted only after the save call returns.
                                        if (bAddedFromCustoms) {
                                            realm.beginTransaction();
                                            article_order.deleteFromRealm();
                                            realm.commitTransaction();
                                        }
                                        // The screen closes only after the save branch; the error
                                        // branches show a dialog and stay open.
                                        finish();
                                        break;
                                    default:
                                        return;
                                }

                            } else {
                                baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                        }
                    } catch (Exception ex){
                        baseApp.showAlert("Error","Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: "+ex);
                    }

                    // The progress dialog is closed after the connection errors and exceptions
                    // too.
                    if (barLoading.isShowing()){
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // A null result means the activity result did not come from the scanner, so it is passed
        // to the superclass.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null){
            // A scan result with no contents means the user cancelled the scan.
            if(intentResult.getContents() == null){
                Toast.makeText(this, "Scaneo cancelado.", Toast.LENGTH_LONG).show();
            } else {
                checkLot(intentResult.getContents());
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close goes through here, including the finish calls in onCreate, getInfo and
        // backgroundProcess, so all of them use the slide-out animation.
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; generateLots opens and closes its own instance.
        realm.close();
    }
}

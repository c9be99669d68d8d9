/*
 * Looks up a delivery order for customs checking. The order number comes from typing, a scan or
 * shared preferences. It is sent with the user number to the Consulta_Pedido_Aduana stored
 * procedure, the header is shown, and the articles, article keys and lots are copied into Realm
 * for the next screen. The Enter key, a scan result and onResume (when an order is stored) all go
 * through backgroundProcess, which runs searchOrder on the main looper behind a progress dialog.
 * The "nOrder" preference is the state they share: checkOrder reloads it on every resume, Next
 * writes it, and resetDefault and the other-branch refusal delete it.
 */
package com.zallalio.indelekapp.activities.customs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Claves_Articulos;
import com.zallalio.indelekapp.models.Lotes_Articulos;

import io.realm.Realm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class MainCustomsActivity extends AppCompatActivity {
    /**
     * These helpers are built with this activity as context: baseApp supplies logging, toasts,
     * dialogs, the connection checks and statement creation, and spClass reads and writes the
     * preference keys nOrder, user, sucursal, isAdmin and app_function.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    Realm realm;
    EditText editTxtOrder;
    ImageButton imgBtnScann;
    TextView txtViewClient, txtViewFecha, txtViewSucursal, txtViewEstado, txtViewArticulos;
    FloatingActionButton fBtnBack, fBtnNext, fBtnRefresh;
    LinearLayout layoutInfo;
    ProgressDialog barLoading;
    Handler handler;
    /**
     * An nOrder of 0 means no order is loaded. nUser is read once from the "user" preference, sent
     * as the second procedure parameter and stored on every article row.
     */
    int nOrder=0, nUser;
    /**
     * folioText holds the raw text of the order field. cDeliveredBy holds entregado_por from a
     * header row that has a real reception date; while it is empty, no re-confirmation prompt
     * appears.
     */
    String folioText, cDeliveredBy;
    /**
     * orderOk becomes true once a header row carries the sentinel reception date. orderSucursal
     * becomes true once a row's branch differs from the user's stored branch, and it stays true
     * for the rest of that search.
     */
    boolean orderOk=false, orderSucursal =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_customs);
        setTitle("Aduana de Entrega");

        // The up arrow this enables is handled in onOptionsItemSelected, which routes it to
        // backFunction.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Creando mi instancia de Realm
        baseApp.setUpRealmConfig();
        // setUpRealmConfig runs before Realm.init and getDefaultInstance, and the instance kept
        // here is the one every searchOrder write goes to.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        layoutInfo = findViewById(R.id.layoutInfo);
        editTxtOrder = findViewById(R.id.editTxtOrder);
        fBtnBack = findViewById(R.id.fBtnBack);
        fBtnRefresh = findViewById(R.id.fBtnRefresh);
        fBtnNext = findViewById(R.id.fBtnNext);
        txtViewClient = findViewById(R.id.txtViewClient);
        txtViewFecha = findViewById(R.id.txtViewFecha);
        txtViewSucursal = findViewById(R.id.txtViewSucursal);
        txtViewEstado = findViewById(R.id.txtViewEstado);
        txtViewArticulos = findViewById(R.id.txtViewArticulos);
        imgBtnScann = findViewById(R.id.imgBtnScann);
        barLoading = new ProgressDialog(this);

        // Read only in onCreate, so a change to the stored user is not seen until the activity is
        // created again.
        nUser = spClass.intGetSP("user");

        //Consultar pedido y ponerlo en realm
        editTxtOrder.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only ACTION_DOWN searches, so one Enter press (down plus up) runs a single
                // search. Enter and D-pad center are consumed, while every other key returns false
                // so typing still reaches the field.
                if (event.getAction()== KeyEvent.ACTION_DOWN) {


                    switch (keyCode) {

                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            backgroundProcess("searchOrder","bar");
                            return true;
                    }
                }
                return false;
            }
        });

        //Escanear código de barras
        imgBtnScann.setOnClickListener((view)->{
            // Starts the ZXing scanner; its result comes back through onActivityResult.
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.initiateScan();
        });

        //Fab Back
        fBtnBack.setOnClickListener((view) -> backFunction());

        //Fab Refresh
        fBtnRefresh.setOnClickListener((view)->{
            // Clears the screen and the stored nOrder, so the next resume does not reload this
            // order.
            resetDefault();
        });

        //Fab Next
        fBtnNext.setOnClickListener((view)->{
            // Storing nOrder before leaving lets checkOrder find it when this activity resumes, so
            // the same order is searched again on return.
            spClass.intSetSP("nOrder", nOrder);
            functionsApp.goCustomsActivity();
        });

        // Clears any order number left in preferences from an earlier run before the first
        // onResume calls checkOrder.
        resetDefault();
    }

    /**
     * Returns the screen to empty input: it hides the header, re-enables the field, restores the
     * labels, zeroes the order and flags, and deletes the nOrder preference. It is called from
     * refresh, from an empty search, from "No" on the re-confirmation prompt and from checkOrder
     * when nothing is stored.
     */
    public void resetDefault(){
        try{
            layoutInfo.setVisibility(View.GONE);
            editTxtOrder.setText("");
            editTxtOrder.setEnabled(true);
            txtViewClient.setText("Cliente: ");
            txtViewFecha.setText("Fecha: ");
            txtViewSucursal.setText("Sucursal: ");
            txtViewEstado.setText("Estado Actual: ");
            txtViewArticulos.setText("No Artículos: ");
            spClass.deleteSP("nOrder");
            nOrder=0;
            orderOk=false;
            orderSucursal=false;
            folioText="";
            cDeliveredBy="";

        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    //Revisar si tengo un pedido en la memoria
    public void  checkOrder(){
        try{
            // The assignment inside the condition sets nOrder even when the stored value is 0. For
            // a stored 1542, the field shows "1542" and the search runs exactly as if it had been
            // typed.
            if ((nOrder =spClass.intGetSP("nOrder"))!=0){
                baseApp.showLog("pedido: "+nOrder);
                editTxtOrder.setText(Integer.toString(nOrder));
                backgroundProcess("searchOrder","bar");
            }else{
                resetDefault();
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error. "+ex);
        }
    }

    /**
     * Runs only from backgroundProcess on the main looper. It needs ConnectionMDS to return
     * non-null and the statement to be created. It then executes the procedure with order and
     * user, reads the results by position (0 header, 1 articles, 2 article keys, 3 lots) and
     * afterwards decides whether to prompt.
     */
    public void searchOrder(){
        try{
            try{
                // Each search starts unconfirmed, so an order scanned over the one shown gets its own
                // header, branch check and prompt.
                orderOk=false;
                orderSucursal=false;
                cDeliveredBy="";
                //Pruebas conexión
                ConnectionClass connectionClass = new ConnectionClass(this);
                if (connectionClass.ConnectionMDS()!=null) {
                    PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Consulta_Pedido_Aduana ?, ?");
                    // The field is read only after the statement exists; an empty field resets the
                    // screen instead of querying.
                    folioText = editTxtOrder.getText().toString();
                    if (folioText.length()==0){
                        resetDefault();
                    } else if (loComando == null) {
                        baseApp.showSnackBar("Error al Crear SP Consulta_Pedido_Aduana");
                    } else {

                        // Integer.valueOf throws for text such as "12a" or "99999999999". That
                        // happens outside the inner try, so the outer catch shows the error toast
                        // and the prompt check below is skipped.
                        nOrder = Integer.valueOf(folioText);

                        try{
                            // Asignando mis parametros
                            loComando.setInt(1, nOrder);
                            loComando.setInt(2, nUser);

                            // Ejecutar mi SP
                            boolean isResultSet = loComando.execute();
                            // countResults grows for every result, update counts included, so an
                            // update count returned before the header would shift the header to
                            // index 1 and leave it unread.
                            int countResults = 0;

                            // Loop through for each Result set until no more result sets!
                            while (true) {

                                // Following JDBC, results are exhausted only when getMoreResults
                                // returns false and getUpdateCount returns -1; at that point the
                                // loop breaks.
                                if (!isResultSet) {
                                    // if it's not a result set, but an update count:
                                    final int updateCount = loComando.getUpdateCount();
                                    // if no more result sets (non result sets) remaining get out
                                    if (updateCount == -1) break;
                                    // Log that it was an update count and how many records
                                    baseApp.showLog("Result {} is just a count: {}"+countResults+", "+updateCount);

                                } else {

                                    if(countResults==0){
                                        ResultSet Datos1 = loComando.getResultSet();
                                        while (Datos1.next()) {
                                            // Each row is compared with the stored branch. Because
                                            // the flag is never cleared inside the loop, every row
                                            // from the first mismatch on raises the admin notice
                                            // or the warning again.
                                            if (Datos1.getInt("sucursal")!=spClass.intGetSP("sucursal")){
                                                orderSucursal=true;
                                            }
                                            if (orderSucursal) {
                                                // The loop is not left here, so for a non-admin the
                                                // header labels below and result sets 1 to 3 are
                                                // still processed for this order.
                                                if (spClass.boolGetSP("isAdmin")==false) {
                                                    functionsApp.goRequiresAdminActivity("Este pedido corresponde a otra sucursal a la de su usuario. Revise e inténtelo de nuevo.");
                                                    // Not kept for onResume, so coming back from the
                                                    // notice does not search this order again.
                                                    spClass.deleteSP("nOrder");
                                                } else {
                                                    baseApp.showAlertDialog("warning", "Alerta", "Este pedido corresponde a otra sucursal a la asignada a su usuario, sin embargo puede continuar debido a que tiene asignado el rol de Gerente.", true);
                                                }
                                            }
                                            // The header is written for rows read while orderOk is
                                            // false, and for every row when an admin views another
                                            // branch. A first row with the sentinel sets orderOk
                                            // and later rows are skipped. A row with a real date
                                            // sets cDeliveredBy and leaves orderOk false, so a
                                            // later row can overwrite the labels and cDeliveredBy.
                                            if ((orderSucursal && spClass.boolGetSP("isAdmin")) || !orderOk) {
                                                // getString returns null for an SQL NULL, and
                                                // calling equals on it throws, which the inner catch
                                                // reports as a failed search.
                                                if (Datos1.getString("fecha_recepcion_cliente").equals("1900-01-01 00:00:00.0") ){
                                                    orderOk = true;
                                                }else{
                                                    cDeliveredBy=Datos1.getString("entregado_por").trim();
                                                }
                                                txtViewClient.setText("Cliente: " + Datos1.getString("nombre_cliente").trim());
                                                txtViewFecha.setText("Fecha: " + Datos1.getString("fecha_registro").trim());
                                                txtViewSucursal.setText("Sucursal: " + Datos1.getString("nombre_sucursal").trim());
                                                txtViewEstado.setText("Estado Actual: " + Datos1.getString("estado_actual").trim());
                                                txtViewArticulos.setText("No Artículos: " + Datos1.getInt("total_articulos"));
                                                // Only resetDefault re-enables the field, so another
                                                // order arrives through refresh or through a scan,
                                                // which sets the text programmatically.
                                                editTxtOrder.setEnabled(false);

                                                layoutInfo.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        Datos1.close();
                                    }

                                    if(countResults==1){
                                        ResultSet Datos2 = loComando.getResultSet();

                                        //Primero se eliminan los datos anteriores para poder insertar
                                        this.realm.beginTransaction();
                                        this.realm.delete(Articulos_Aduanas.class);
                                        this.realm.commitTransaction();

                                        while (Datos2.next()) {

                                            // Each row gets its own transaction. An exception
                                            // while building the row leaves that transaction open,
                                            // and the catch below cancels it.
                                            this.realm.beginTransaction();

                                            // The trimmed columns throw on an SQL NULL;
                                            // nombre_articulo, nombre_unidad and nombre_cliente
                                            // are stored untrimmed.
                                            Articulos_Aduanas articulos_aduanas = new Articulos_Aduanas(
                                                    nOrder
                                                    , Datos2.getInt("clave_articulo")
                                                    , Datos2.getInt("ubicacion")
                                                    , Datos2.getString("nombre_ubicacion").trim()
                                                    , Datos2.getString("articulo").trim()
                                                    , Datos2.getString("nombre_articulo")
                                                    , Datos2.getString("clave_anterior").trim()
                                                    , Datos2.getString("nombre_unidad")
                                                    , Datos2.getString("nombre_cliente")
                                                    , Datos2.getInt("cantidad")
                                                    , Datos2.getInt("cantidad_surtida")
                                                    , Datos2.getInt("cantidad_embarcada")
                                                    , Datos2.getInt("numero_linea")
                                                    , Datos2.getBoolean("surtido")
                                                    , Datos2.getBoolean("tiene_lotes")
                                                    , Datos2.getBoolean("inspeccion_exhaustiva")
                                                    , Datos2.getBoolean("requiere_gerente")
                                                    , nUser
                                            );

                                            this.realm.copyToRealm(articulos_aduanas);
                                            this.realm.commitTransaction();
                                            // These logs read the same columns again from the
                                            // current row after the commit.
                                            baseApp.showLog("artículo: "+ Datos2.getString("articulo").trim()+" agregado");
                                            baseApp.showLog("cantidad: "+Datos2.getInt("cantidad"));
                                            baseApp.showLog("cantidad sur: "+Datos2.getInt("cantidad_surtida"));
                                            baseApp.showLog("surtido: "+Datos2.getBoolean("surtido"));
                                        }
                                        Datos2.close();
                                    }

                                    if(countResults==2){
                                        ResultSet Datos2 = loComando.getResultSet();

                                        this.realm.beginTransaction();
                                        // The article keys are cleared for all orders, like the
                                        // articles, not only for this order.
                                        this.realm.delete(Claves_Articulos.class);
                                        this.realm.commitTransaction();

                                        while (Datos2.next()) {

                                            this.realm.beginTransaction();

                                            Claves_Articulos key_article = new Claves_Articulos(
                                                    Datos2.getString("articulo").trim()
                                                    , Datos2.getString("clave").trim()
                                            );

                                            this.realm.copyToRealm(key_article);
                                            this.realm.commitTransaction();
                                        }
                                        Datos2.close();
                                    }

                                    // Result 3 holds the lots. The stored lots of this order are
                                    // removed first, then each row is copied into Realm with the
                                    // order number the server returns.
                                    if(countResults==3){
                                        ResultSet Datos3 = loComando.getResultSet();

                                        this.realm.beginTransaction();
                                        // Unlike articles and keys, lots stored for other order
                                        // numbers stay in Realm.
                                        this.realm.where(Lotes_Articulos.class).equalTo("pedido", nOrder).findAll().deleteAllFromRealm();
                                        this.realm.commitTransaction();

                                        while (Datos3.next()) {

                                            this.realm.beginTransaction();

                                            Lotes_Articulos lot_article = new Lotes_Articulos(
                                                    Datos3.getInt("pedido")
                                                    , Datos3.getInt("clave_articulo")
                                                    , Datos3.getInt("numero_linea")
                                                    , Datos3.getInt("lote")
                                                    , Datos3.getString("numero_lote").trim()
                                                    , Datos3.getDouble("existencia")
                                            );

                                            this.realm.copyToRealm(lot_article);
                                            this.realm.commitTransaction();
                                        }
                                        Datos3.close();
                                    }



                                }

                                // if there are more result sets, continue
                                isResultSet = loComando.getMoreResults();
                                // By JDBC default, getMoreResults closes the current ResultSet
                                // before moving on, and the index advances for both kinds of
                                // result.
                                countResults++;
                            }
                        }catch (Exception ex){
                            // Cancelling keeps Realm out of an unfinished write; rows committed in
                            // earlier transactions remain.
                            if (realm.isInTransaction()) realm.cancelTransaction();
                            baseApp.showToast("Error al buscar un pedido");
                            ex.printStackTrace();
                        }
                    }
                }

                // When a header row showed the order delivered (cDeliveredBy set) and none had the
                // reception sentinel, the user is asked whether to confirm again: "Sí" keeps the
                // loaded data and "No" resets the screen.
                if (!orderOk && !cDeliveredBy.isEmpty()){
                    // "Sí" passes a null listener, so that choice only closes the dialog.
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(this);
                    builder.setMessage("El pedido ya ha sido confirmado por "+cDeliveredBy+", ¿deseas volver a confirmarlo?")
                            .setCancelable(false)
                            .setPositiveButton("Sí", null)
                            .setNegativeButton("No", (dialog, id) -> resetDefault()).show();
                }
            }catch (Exception ex){
                ex.printStackTrace();
                baseApp.showToast("Ocurrió el error" + ex);
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }


    /**
     * Called from the scan result; it fills the field and searches through the same path as the
     * Enter key.
     */
    public void setTextScann(int nOrder){
        editTxtOrder.setText(Integer.toString(nOrder));
        backgroundProcess("searchOrder", "bar");
    }

    /**
     * Only the typeLoad "bar" does anything. It shows a non-cancellable dialog, then after 1000 ms
     * runs the process on the main thread. The server check comes before the network check, and
     * the dialog is dismissed after searchOrder returns or fails.
     */
    public void backgroundProcess(String process, String typeLoad){
        switch (typeLoad){
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                // Posting to the main looper lets the dialog appear during the delay, and lets
                // searchOrder update views from the UI thread.
                handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(()->{
                    try{
                        if (baseApp.verifyServerConnection()){
                            if (BaseApp.isOnline(this)){
                                switch (process){
                                    case "searchOrder":
                                        searchOrder();
                                        break;
                                    default:
                                        // This return leaves the lambda before the dismiss below,
                                        // so any process name other than searchOrder keeps the
                                        // dialog showing.
                                        return;
                                }
                            }else{
                                baseApp.showAlertDialog("error", "Error","Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos",true);
                            }
                        }else{
                            baseApp.showAlertDialog("error", "Error","No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.",true);
                        }
                    }catch (Exception ex){
                        // Reached only by exceptions thrown by the connection checks or escaping
                        // searchOrder's own catch blocks.
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }

                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                },1000);
                break;
        }
    }

    @Override
    public void onResume() { // Call the Super
        // Runs on first start, on return from Next or the admin notice, and after a scan result,
        // so any order still stored is searched again each time.
        super.onResume();
        //Revisar si tengo un pedido en la memoria
        checkOrder();
    }

    /**
     * Every exit path (back key, up arrow, back button) goes through here, and each one deletes
     * the "app_function" preference before leaving.
     */
    public  void backFunction(){
        spClass.deleteSP("app_function");
        // Calling super rather than onBackPressed matters because the override below calls
        // backFunction, which would otherwise call itself forever.
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null for request codes that did not come from the scanner; those go on to super.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null){
            if (intentResult.getContents() == null){
                Toast.makeText(this,"Scaneo cancelado.",Toast.LENGTH_LONG).show();
            }else{
                try {
                    // A non-numeric scan throws before anything is stored, so the nOrder
                    // preference and the field are left unchanged.
                    spClass.intSetSP("nOrder", Integer.valueOf(intentResult.getContents()));
                    setTextScann(Integer.valueOf(intentResult.getContents()));

                } catch (Exception ex) {
                    baseApp.showToast("Solo puede escanear números.");
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        backFunction();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            backFunction();
        }
        // After backFunction the up arrow still falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Screen for receiving a transfer of goods. The user enters a folio number and presses Enter. The
 * activity then runs a stored procedure on the SQL server, fills the header text views, replaces
 * the locally cached article lines in Realm and lists them. Confirming with the delivery button
 * runs a second procedure that marks that folio as received with the typed comments, then clears
 * the form. Both server calls go through backgroundProcess, which blocks the screen with a
 * progress dialog. nFolio is the state the two calls share: searchTransfer sets it and uploadData
 * sends it.
 */
package com.zallalio.indelekapp.activities.transfers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.transfers.AdapterArticlesTransfers;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Traspasos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class ReceptionActivity extends AppCompatActivity {

    /**
     * Helpers built at field initialization, before onCreate, with this activity as their context.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);

    /**
     * Default Realm opened in onCreate, swapped for a new instance in uploadData, and closed in
     * onDestroy, so the field must always hold an open instance.
     */
    Realm realm;
    /**
     * nFolio is the folio parsed by the last searchTransfer call; nUser is read from the "user"
     * preference in onCreate and sent as the receiving user.
     */
    int nFolio, nUser;
    ProgressDialog barLoading;
    /**
     * A new Handler is created on every backgroundProcess call.
     */
    Handler handler;

    ImageView
            imgIcoBack
            ;

    LinearLayout
            layoutContent;

    EditText
            editTxtTransfer,
            editTxtComments
            ;

    TextView
            txtViewDate,
            txtViewDateDelivery,
            txtViewUserRequested,
            txtViewBranchOfficeRequested,
            txtViewUserDelivery,
            txtViewBranchOfficeDelivery
            ;

    RecyclerView
            recyclerViewArticles
            ;

    Button
            btnDelivery,
            btnClose
            ;

    //** Override Activity for start the activity.. **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception);
        getSupportActionBar().hide();

        // Realm.init has to run before getDefaultInstance, or no default configuration exists.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        nUser = SPClass.intGetSP("user");

        barLoading = new ProgressDialog(this);
        imgIcoBack = findViewById(R.id.imgIcoBack);
        layoutContent = findViewById(R.id.layoutContent);
        editTxtTransfer = findViewById(R.id.editTxtTransfer);
        txtViewDate = findViewById(R.id.txtViewDate);
        txtViewDateDelivery = findViewById(R.id.txtViewDateDelivery);
        txtViewUserRequested = findViewById(R.id.txtViewUserRequested);
        txtViewBranchOfficeRequested = findViewById(R.id.txtViewBranchOfficeRequested);
        txtViewUserDelivery = findViewById(R.id.txtViewUserDelivery);
        txtViewBranchOfficeDelivery = findViewById(R.id.txtViewBranchOfficeDelivery);
        recyclerViewArticles = findViewById(R.id.recyclerViewArticles);
        editTxtComments = findViewById(R.id.editTxtComments);
        btnDelivery = findViewById(R.id.btnDelivery);
        btnClose = findViewById(R.id.btnClose);

        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewArticles.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not scroll by itself; the surrounding layout's
        // scroll is left to handle it.
        recyclerViewArticles.setNestedScrollingEnabled(false);

        // Only the ACTION_DOWN of Enter or D-pad center starts a search. Returning true consumes
        // that key. Key-up events and other keys return false and keep their normal handling, so a
        // single press searches once.
        editTxtTransfer.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        backgroundProcess("searchTransfer", "bar");
                        return true;
                    default:
                        break;
                }
            }
            return false;
        });

        // The upload runs only after the user confirms; "No" just closes the dialog.
        btnDelivery.setOnClickListener(v -> new AlertDialog.Builder(ReceptionActivity.this)
                .setMessage("¿Estás seguro que quieres dar por RECIBIDA la mercancia?").setCancelable(true)
                .setPositiveButton("Sí", (dialog, id) -> backgroundProcess("uploadData", "bar"))
                .setNegativeButton("No", null).show());

        btnClose.setOnClickListener(v -> new AlertDialog.Builder(ReceptionActivity.this)
                .setMessage("¿Estás seguro que quieres cancelar la recepción de mercancia?").setCancelable(true)
                .setPositiveButton("Sí", (dialog, id) -> {
                    // Cancelling only clears the form locally; nothing is sent to the server.
                    resetDefault();
                    baseApp.showToast("Se ha cancelado la recepción de mercancia.");
                })
                .setNegativeButton("No", null).show());

        imgIcoBack.setOnClickListener(v -> finish());

        // Starts with the content hidden and the folio field empty and editable.
        resetDefault();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    //** Funcion que resetea la actividad para reutilizar en otro proceso.. **/
    public void resetDefault(){
        try{
            // The recycler's adapter and the cached Realm articles are not touched here, so the
            // last list stays attached until a later search replaces it.
            layoutContent.setVisibility(View.GONE);
            editTxtTransfer.setText("");
            // Undoes the lock that searchTransfer puts on the folio field once a transfer is
            // found.
            editTxtTransfer.setEnabled(true);
            txtViewDate.setText("");
            txtViewDateDelivery.setText("");
            txtViewUserRequested.setText("");
            txtViewBranchOfficeRequested.setText("");
            txtViewUserDelivery.setText("");
            txtViewBranchOfficeDelivery.setText("");
            editTxtComments.setText("");
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ ex);
        }
    }

    //** Funcion que trae los articulos para mostrarlos en un RecyclerView.. **//
    public void getArticles() {
        try {
            // Reads every cached row; searchTransfer has just replaced them with the current
            // transfer's lines, so this is that transfer's list.
            RealmResults<Articulos_Traspasos> listsArticles = realm.where(Articulos_Traspasos.class).findAll();
            // When the cache is empty, no new adapter is set and the recycler keeps whatever it
            // showed before.
            if (listsArticles.size() != 0) {
                AdapterArticlesTransfers adapterArticles = new AdapterArticlesTransfers(this, listsArticles);
                recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
                recyclerViewArticles.setAdapter(adapterArticles);
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
            baseApp.showLog("Ocurrió el error: "+ex);
        }
    }

    //** Funcion que busca el traspaso por folio y trae sus datos y articulos.. **//
    public void searchTransfer(){
        try {
            ConnectionClass connectionClass = new ConnectionClass(getApplicationContext());
            // If no connection object is returned, the search ends silently with no message.
            if (connectionClass.ConnectionMDS() == null) {
                return;
            }

            boolean error = false;

            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.TRAE_TRASPASO_MERCANCIA ?");
            String fol = editTxtTransfer.getText().toString();
            // An empty folio just resets the form instead of querying.
            if (fol.length() == 0) {
                resetDefault();
                return;
            }

            if (loComando == null) {
                baseApp.showSnackBar("Error al Crear SP TRAE_TRASPASO_MERCANCIA");
                return;
            }

            // parseInt throws on non-digits or on values past 2147483647. That exception is
            // outside the inner try, so the outer catch shows the generic toast.
            nFolio = Integer.parseInt(fol);
            try {
                loComando.setInt(1, nFolio);
                // execute returns true when the first result is a result set. The loop then walks
                // each result with getMoreResults. i counts every result, update counts included,
                // so the header is expected at i == 0 and the lines at i == 1. The loop ends at
                // the JDBC end marker: not a result set, and an update count of -1.
                boolean isResultSet = loComando.execute();
                for (int i = 0; ; i++) {
                    // The error check and getArticles below run after every result set, including
                    // the header one, not only after the last. An error ends the search at once, so
                    // its message is shown once.
                    if (isResultSet) {
                        if(i == 0) {
                            ResultSet Datos = loComando.getResultSet();
                            while (Datos.next()) {
                                // A traspaso of 0 in a header row means the transfer is not
                                // available. If the header has no rows at all, error stays false
                                // and the content stays hidden. With several rows, the last one's
                                // values remain on screen.
                                if (Datos.getInt("traspaso") != 0) {
                                    txtViewDate.setText(Datos.getString("cFecha").trim());
                                    txtViewDateDelivery.setText(Datos.getString("cFecha_Entrega").trim());
                                    // The requesting user's name comes from the "name" preference,
                                    // not from the result set.
                                    txtViewUserRequested.setText(SPClass.strGetSP("name").trim());
                                    txtViewBranchOfficeRequested.setText(Datos.getString("nombre_sucursal_solicita").trim());
                                    txtViewUserDelivery.setText(Datos.getString("nombre_entrega").trim());
                                    txtViewBranchOfficeDelivery.setText("Sucursal: " + Datos.getString("nombre_sucursal_entrega").trim());
                                    // Locking the field keeps nFolio matching the transfer on
                                    // screen until resetDefault re-enables it.
                                    editTxtTransfer.setEnabled(false);
                                    layoutContent.setVisibility(View.VISIBLE);
                                } else {
                                    error = true;
                                }
                            }
                            Datos.close();
                        }

                        if(i==1) {
                            ResultSet Datos = loComando.getResultSet();
                            // The old cache is cleared in its own committed transaction before any
                            // line is read. Each line is then inserted in its own transaction, so
                            // a failure midway leaves the lines committed so far.
                            realm.beginTransaction();
                            realm.delete(Articulos_Traspasos.class);
                            realm.commitTransaction();
                            while (Datos.next()) {
                                realm.beginTransaction();
                                Articulos_Traspasos articulo_traspaso = new Articulos_Traspasos(
                                        Datos.getInt("traspaso"),
                                        Datos.getInt("clave_articulo"),
                                        Datos.getString("articulo"),
                                        Datos.getString("nombre_articulo"),
                                        Datos.getString("nombre_unidad"),
                                        Datos.getDouble("cantidad"),
                                        Datos.getDouble("costo"),
                                        Datos.getDouble("cantidad_piezas"),
                                        Datos.getString("observaciones")
                                );
                                realm.copyToRealm(articulo_traspaso);
                                realm.commitTransaction();
                            }
                            Datos.close();
                        }

                        if(error){
                            baseApp.showAlertDialog("error", "Error", "EL traspaso no está disponible o no existe.", true);
                            break;
                        }else{
                            getArticles();
                        }
                    } else {
                        if (loComando.getUpdateCount() == -1) {
                            break;
                        }
                        baseApp.showLog("Result {} is just a count: {}" + i + ", " + loComando.getUpdateCount());
                    }
                    isResultSet = loComando.getMoreResults();
                }
                // The statement is closed only when the loop finishes without an exception.
                loComando.close();
            } catch (Exception ex) {
                // Cancels a write transaction left open by a failed insert, so later Realm writes
                // can begin.
                if (realm.isInTransaction()) realm.cancelTransaction();
                baseApp.showToast("Error al buscar un folio");
                ex.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            baseApp.showToast("Ocurrió el error"+ex);
        }
    }

    //** Funcion que sube los datos del Traspaso para marcarlo como recibido.. **//
    public void uploadData() {
        try {
            // The new instance is taken before the old one is closed, so the field never refers to
            // a closed Realm. onDestroy closes whichever instance is current.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            previous.close();

            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.CE_TRASPASO_MERCANCIA_2021 ?, ?, ?, ?, ?, ?");
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP CE_TRASPASO_MERCANCIA_2021");
                return;
            }

            try {
                String comments = editTxtComments.getText().toString();
                // Values are bound by position to the procedure's six placeholders: folio, user,
                // status text, comments, then two false flags.
                loComando.setInt(1, nFolio);
                loComando.setInt(2, nUser);
                loComando.setString(3, "Recibido");
                loComando.setString(4, comments);
                loComando.setBoolean(5, false);
                loComando.setBoolean(6, false);

                baseApp.showLog("SQL PARAMETERS 1: "+nFolio);
                baseApp.showLog("SQL PARAMETERS 2: "+nUser);
                baseApp.showLog("SQL PARAMETERS 3: "+"Recibido");
                baseApp.showLog("SQL PARAMETERS 4: "+comments);
                baseApp.showLog("SQL PARAMETERS 5: "+false);
                baseApp.showLog("SQL PARAMETERS 6: "+false);

                // executeQuery needs the procedure's first result to be a result set; otherwise it
                // throws and the inner catch reports it. A row with exito 1 shows success and
                // resets the form, any other value shows an error toast, and no rows shows
                // nothing.
                ResultSet Datos = loComando.executeQuery();
                while (Datos.next()) {
                    if (Datos.getInt("exito") == 1) {
                        baseApp.showAlertDialog("success", "Éxito", "Se ha marcado como Recibido el Traspaso "+nFolio, true);
                        // The form is cleared, but nFolio keeps the folio just received.
                        resetDefault();
                    } else {
                        baseApp.showToast("Ocurrió un error.");
                    }
                }
                loComando.close();
            } catch (Exception ex) {
                baseApp.showAlert("Error", "Ocurrió el error: " + ex);
                baseApp.showLog("Error en SP CE_TRASPASO_MERCANCIA_2021, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso");
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ ex);
        }
    }

    /**
     * Only typeLoad "bar" does anything; any other value returns without running the process.
     */
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();
                // The work is posted to the main looper with a 1000 ms delay, so the database
                // calls run on the UI thread. The delay gives the progress dialog a chance to
                // appear before they block.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // The server check comes first and network availability second, each with
                        // its own error dialog, so the named process runs only when both pass.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "searchTransfer":
                                        searchTransfer();
                                        break;
                                    case "uploadData":
                                        uploadData();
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
                    } catch (Exception ex) {
                        // Exceptions from the checks or from the process are caught here so that
                        // the dismiss below still runs.
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    if (barLoading.isShowing()) barLoading.dismiss();
                }, 1000);
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the "app_function" preference whenever the screen closes, including through the
        // back icon.
        SPClass.deleteSP("app_function");
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance currently held, which may be the one uploadData opened.
        realm.close();
    }
}

/*
 * Lists the collector's collection relations stored in the local Realm database and refreshes them
 * from the server. A pull-to-refresh calls syncData. After a one-second delay on the main thread,
 * syncData checks the network and the server connection and then starts syncDataTask. That task
 * clears the Relaciones_Cobranza and Facturas_Cobranza tables in one transaction, refills them
 * through loadData from a stored procedure called with the user number read in onCreate, and
 * finally calls getRelations to rebind the list. getRelations also runs on create and on every
 * resume, so the list always shows what Realm holds at that moment; leaving by back or the up
 * arrow first removes the "app_function" preference.
 */
package com.zallalio.indelekapp.activities.collection;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.collection.AdapterRelations;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Facturas_Cobranza;
import com.zallalio.indelekapp.models.Relaciones_Cobranza;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Collection relations of the user (the collector). Pulling the list down downloads them again with
 * their invoices; each relation's start button opens its invoices.
 */
public class MainCollectionActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    private Realm realm;
    /**
     * Result of the latest query in getRelations, highest relation number first, handed to
     * AdapterRelations.
     */
    private RealmResults<Relaciones_Cobranza> listRelations;

    RecyclerView recyclerViewRelations;
    RelativeLayout layoutNoData;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * barSyncData covers the connection checks in syncData; dialog covers the download in
     * syncDataTask.
     */
    ProgressDialog barSyncData, dialog;
    /**
     * Collector number read once in onCreate; loadData passes it as the stored procedure's only
     * parameter.
     */
    int nUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_collection);
        setTitle("Cobranza");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        baseApp.setUpRealmConfig();
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        barSyncData = new ProgressDialog(this);
        dialog = new ProgressDialog(this);

        nUser = SPClass.intGetSP("user");

        recyclerViewRelations = findViewById(R.id.recyclerViewRelations);
        layoutNoData = findViewById(R.id.layoutNoData);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // syncData only schedules work and returns at once, so the spinner stops right away and
        // progress is shown by the two dialogs instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            syncData();
            swipeRefreshLayout.setRefreshing(false);
        });

        // One column makes the grid a plain vertical list.
        GridLayoutManager mGridLayoutManagerRelations = new GridLayoutManager(this, 1);
        recyclerViewRelations.setLayoutManager(mGridLayoutManagerRelations);
        recyclerViewRelations.setItemAnimator(new DefaultItemAnimator());
        recyclerViewRelations.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // Shows whatever is already stored locally, without downloading.
        getRelations();
    }

    @SuppressLint("StaticFieldLeak")
    public void syncData() {
        barSyncData.setTitle("Preparando descarga...");
        barSyncData.setMessage("Espera unos momentos...");
        barSyncData.setIndeterminate(true);
        barSyncData.setCancelable(false);
        // The dialog is not cancelable, so the user waits until one of the branches below
        // dismisses it.
        barSyncData.show();

        final Handler handler = new Handler(Looper.getMainLooper());
        // The checks run 1000 ms later on the main looper, after the dialog is shown; every
        // branch, including the exception path, dismisses barSyncData.
        handler.postDelayed(() -> {
            try {
                // Offline gives one alert, online with no server gives another, and only with both
                // reachable does the download start.
                if (BaseApp.isOnline(this)) {
                    if (baseApp.verifyServerConnection()) {
                        // Dismissed before the task starts, because the task shows its own dialog
                        // in onPreExecute.
                        barSyncData.dismiss();
                        new syncDataTask().execute();
                    } else {
                        baseApp.showAlertDialog("error", "Error al cargar", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                        barSyncData.dismiss();
                    }
                } else {
                    baseApp.showAlertDialog("error", "Error al sincronizar", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                    barSyncData.dismiss();
                }
            } catch (Exception ex) {
                baseApp.showLog("Ocurrió un error al sincronizar los Datos, reporta el siguiente error al Dpto de Sistemas: " + ex);
                barSyncData.dismiss();
            }
        }, 1000);
    }

    /**
     * doInBackground runs on a worker thread and opens its own Realm instance there, since a Realm
     * instance belongs to the thread that opened it; progress strings reach dialog through
     * onProgressUpdate on the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class syncDataTask extends AsyncTask<Void, String, Void> {

        @Override
        protected void onPreExecute() {
            dialog.setTitle("Descargando los datos...");
            dialog.setMessage("Por favor, espera un momento...");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            // Try-with-resources closes this thread's Realm when the work ends, also after an
            // exception.
            try (Realm realm = Realm.getDefaultInstance()) {
                // The percentages in these messages are fixed labels, not measured progress.
                publishProgress("Eliminando datos... (30 / 100)");
                // Both tables are emptied in one transaction before the download; if loadData then
                // fails, they stay empty or hold only the rows committed before the failure.
                realm.beginTransaction();
                realm.delete(Relaciones_Cobranza.class);
                realm.delete(Facturas_Cobranza.class);
                realm.commitTransaction();
                publishProgress("Descargando nuevos... (80 / 100)");
                loadData();
                publishProgress("Finalizando... (100 / 100)");
            } catch (Exception e) {
                baseApp.showLog("Ocurrió el error: " + e);
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Each publishProgress call passes a single string, read here as values[0].
            dialog.setMessage(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // Re-queries on the main thread so the downloaded rows appear.
            getRelations();
        }
    }

    /**
     * Runs on the task's thread: result 0 of Relaciones_Cobranza_Android fills Relaciones_Cobranza,
     * result 1 Facturas_Cobranza (with the server's re-shipment state and comment). Failures are logged.
     */
    public void loadData() {
        // Opens a Realm instance on the calling thread (the task's worker), closed when the block
        // ends.
        try (Realm realm = Realm.getDefaultInstance()) {
            // A null statement is only logged, and nothing is downloaded.
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Relaciones_Cobranza_Android ?");
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Relaciones_Cobranza_Android");
            } else {
                try {
                    loComando.setInt(1, nUser);
                    // By JDBC, execute returns true when the first result is a result set and
                    // false when it is an update count or there is none.
                    boolean lbIsResultSet = loComando.execute();
                    // countResults numbers every result in order, update counts included, so
                    // results [set, set] map to case 0 for relations and case 1 for invoices.
                    int countResults = 0;
                    ResultSet Datos;

                    // The loop ends only through the break below, when there is no result set and
                    // the update count is -1.
                    do {
                        if (lbIsResultSet) {
                            switch (countResults) {
                                case 0:
                                    Datos = loComando.getResultSet();
                                    baseApp.showLog("Descargando Relaciones de Cobranza...");
                                    while (Datos.next()) {
                                        // Each row is committed in its own transaction, so rows
                                        // already stored stay if a later row throws.
                                        realm.beginTransaction();
                                        Relaciones_Cobranza relacionesCobranza = new Relaciones_Cobranza(
                                                Datos.getInt("relacion"),
                                                Datos.getInt("cobrador"),
                                                Datos.getString("fecha_entrega"),
                                                Datos.getString("estado_actual"),
                                                Datos.getString("nombre_cobrador"),
                                                Datos.getString("nombre_sucursal")
                                        );
                                        realm.copyToRealm(relacionesCobranza);
                                        realm.commitTransaction();
                                    }
                                    Datos.close();
                                    break;
                                case 1:
                                    Datos = loComando.getResultSet();
                                    baseApp.showLog("Descargando Facturas de Cobranza...");
                                    while (Datos.next()) {
                                        realm.beginTransaction();
                                        Facturas_Cobranza facturasCobranza = new Facturas_Cobranza(
                                                Datos.getInt("relacion"),
                                                Datos.getInt("factura"),
                                                Datos.getInt("cliente"),
                                                Datos.getString("fiscal"),
                                                Datos.getString("cFecha"),
                                                Datos.getString("fecha_factura"),
                                                Datos.getString("nombre_cliente"),
                                                Datos.getString("moneda"),
                                                Datos.getString("fecha_contrarrecibo"),
                                                Datos.getDouble("saldo")
                                        );
                                        // The re-shipment flag and comment are set through setters
                                        // after construction.
                                        facturasCobranza.setReembarcada(Datos.getBoolean("reembarcada"));
                                        facturasCobranza.setComentarios(Datos.getString("comentarios"));
                                        realm.copyToRealm(facturasCobranza);
                                        realm.commitTransaction();
                                    }
                                    // Any result set after the second falls through the switch
                                    // unread.
                                    Datos.close();
                                    break;
                            }
                        } else {
                            int updateCount = loComando.getUpdateCount();
                            // With no result set, an update count of -1 means JDBC has no more
                            // results.
                            if (updateCount == -1) { // No more results
                                break;
                            } else {
                                baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + updateCount);
                            }
                        }
                        countResults++;
                        // Moves to the next result; it returns false for an update count or the
                        // end, which the else branch tells apart.
                        lbIsResultSet = loComando.getMoreResults();
                    } while (true);

                } catch (Exception ex) {
                    // Any failure stops the remaining results; rows committed so far are kept.
                    baseApp.showLog("Error en SP Relaciones_Cobranza_Android, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso");
                }
            }
        }
    }

    public void getRelations() {
        try {
            // Opens a default instance on the main thread and replaces the one held in the field.
            realm = Realm.getDefaultInstance();
            listRelations = realm.where(Relaciones_Cobranza.class).sort("relacion", Sort.DESCENDING).findAll();
            // An empty table hides the list and shows layoutNoData instead.
            if (listRelations.size() > 0) {
                recyclerViewRelations.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
                // A new adapter is built on every call with the fresh results.
                AdapterRelations adapterRelations = new AdapterRelations(MainCollectionActivity.this, listRelations);
                recyclerViewRelations.setItemAnimator(new DefaultItemAnimator());
                recyclerViewRelations.setAdapter(adapterRelations);
            } else {
                recyclerViewRelations.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las relaciones, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", ex + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries each time the screen returns to the front, so changes made elsewhere show.
        getRelations();
    }

    @Override
    public void onBackPressed() {
        // The preference is removed before the activity closes.
        SPClass.deleteSP("app_function");
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            SPClass.deleteSP("app_function");
            // This calls the superclass directly and skips this class's onBackPressed, so the
            // preference is removed here as well.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

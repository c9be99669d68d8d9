/*
 * Shows the shipment relations stored in the local Realm database for the current user and
 * refreshes them from a database stored procedure through JDBC. onCreate reads settings from
 * shared preferences, wires the swipe gesture and the supervisor switch to syncData, and fills the
 * list through getRelations. syncData waits one second on the main thread, checks the network and
 * the server, and then starts syncDataTask. In the background, syncDataTask empties four Realm
 * tables and calls loadData to refill them from the procedure's result sets. When the task ends,
 * onPostExecute saves the sync date or shows the errors and calls getRelations again, which also
 * runs on every onResume.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.distribution.AdapterRelations;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Embarques;
import com.zallalio.indelekapp.models.Detalles_Relaciones;
import com.zallalio.indelekapp.models.MapRoutes;
import com.zallalio.indelekapp.models.Relaciones_Embarque;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class MainDistributionActivity extends AppCompatActivity {

    /**
     * Helpers are built when the fields are initialized, with this activity as the argument;
     * baseApp supplies the Realm setup, the connectivity checks, the prepared statement, logging
     * and alerts used below.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    /**
     * This instance is used only to write the sync date in onPostExecute; every other preference
     * call here goes through SPClass statically.
     */
    SPClass spClass = new SPClass(this);
    /**
     * This is the main thread's Realm instance, replaced in getRelations and closed in onDestroy.
     * The background task and loadData open their own instances, because a Realm instance may only
     * be used on the thread that opened it.
     */
    private Realm realm;
    /**
     * Live query results handed to the adapter; they belong to the instance in realm, so each
     * getRelations call builds them again.
     */
    private RealmResults<Relaciones_Embarque> listRelations;

    RecyclerView recyclerViewRelations;
    RelativeLayout layoutNoData;
    CheckBox chkboxAllData;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressDialog barSyncData, dialog;
    /**
     * nUser is read once from the "user" preference; it is the first procedure parameter and is
     * stamped on every downloaded row.
     */
    int nUser, totalLists;
    /**
     * Reset in onPreExecute, appended on the background thread and read in onPostExecute, where
     * only the presence of "Error" decides whether the sync failed.
     */
    String messagesSync = "";
    /**
     * bAllData mirrors the checkbox and its preference and is sent as the second procedure
     * parameter.
     */
    boolean bAllData;
    Switch switchSupervisor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_distribution);
        setTitle("Reparto a Clientes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        baseApp.setUpRealmConfig();
        // Realm.init has to run before the first getDefaultInstance call.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        barSyncData = new ProgressDialog(this);
        dialog = new ProgressDialog(this);
        /** Cargamos datos iniciales */
        nUser = SPClass.intGetSP("user");
        bAllData = SPClass.boolGetSP("bAllDataDistribution");
        recyclerViewRelations = findViewById(R.id.recyclerViewRelations);
        layoutNoData = findViewById(R.id.layoutNoData);
        switchSupervisor = findViewById(R.id.switchSupervisor);
        chkboxAllData = findViewById(R.id.chkboxAllData);
        /** Agregamos funcionalidad el Swipe to Refresh */
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // syncData only schedules the work and shows its own dialog, so the swipe spinner is
        // stopped at once.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            syncData();
            swipeRefreshLayout.setRefreshing(false);
        });
        // A grid with a single column lays the relations out as one vertical list.
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewRelations.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewRelations.setItemAnimator(new DefaultItemAnimator());

        // "ND" means no sync has succeeded yet. The scheduled check runs one second later on the
        // main thread, after onCreate has returned, so the switch and checkbox below are already
        // set when loadData reads them.
        if(SPClass.strGetSP("date_last_sync").equals("ND"))
            syncData();
        /** Verificamos si hay un sp activo de embarque para abir activity */
        if(SPClass.intGetSP("nEmbark") != 0) {
            int nEmbark = SPClass.intGetSP("nEmbark");
            functionsApp.goEmbarkActivity(nEmbark);
        }

        // The checked state is set before the listener is attached, so restoring it does not write
        // the preference again.
        chkboxAllData.setChecked(bAllData);
        chkboxAllData.setOnCheckedChangeListener((cButton, bCheck) -> {
            bAllData = bCheck;
            SPClass.boolSetSP("bAllDataDistribution", bCheck);
        });
        // Only supervisors see the switch, and for everyone else it is forced off, so the third
        // procedure parameter is false for them. As with the checkbox, it is set before its
        // listener exists, so startup does not trigger a sync.
        if (SPClass.boolGetSP("isSupervisor")){
            switchSupervisor.setVisibility(View.VISIBLE);
            if (SPClass.boolGetSP("modeSupervisor")){
                switchSupervisor.setChecked(true);
            } else {
                switchSupervisor.setChecked(false);
            }
        } else {
            switchSupervisor.setVisibility(View.GONE);
            switchSupervisor.setChecked(false);
        }
        // Each toggle saves the mode and downloads again with the new state as the third procedure
        // parameter.
        switchSupervisor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPClass.boolSetSP("modeSupervisor", isChecked);
            syncData();
        });
        /** Cargamos las Relaciones de Embarque */
        getRelations();
    }

    @SuppressLint("StaticFieldLeak")
    public void syncData(){

        // The dialog is shown before the delay, and every branch of the delayed check dismisses
        // it.
        barSyncData.setTitle("Preparando descarga...");
        barSyncData.setMessage("Espera unos momentos...");
        barSyncData.setIndeterminate(true);
        barSyncData.setCancelable(false);
        barSyncData.show();

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try{
                if(BaseApp.isOnline(this)){
                    // Both checks have to pass before the task starts; a failed check shows an
                    // alert and leaves the Realm tables untouched.
                    if(baseApp.verifyServerConnection()){
                        barSyncData.dismiss();
                        // This dialog is dismissed before the task starts because the task shows
                        // its own progress dialog.
                        new syncDataTask().execute();
                    } else {
                        baseApp.showAlertDialog("error","Error al cargar","No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.",true);
                        barSyncData.dismiss();
                    }
                } else {
                    baseApp.showAlertDialog("error","Error al sincronizar","Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos",true);
                    barSyncData.dismiss();
                }
            }catch (Exception ex) {
                baseApp.showLog("Ocurrió un error al sincronizar los Datos, reporta el siguiente error al Dpto de Sistemas: " + ex);
                barSyncData.dismiss();
            }
        }, 1000);
    }

    @SuppressLint("StaticFieldLeak")
    private class syncDataTask extends AsyncTask<Void, String, Void> {

        @Override
        protected void onPreExecute() {
            // Clearing the text keeps errors from an earlier sync from failing this one.
            messagesSync = "";
            dialog.setTitle("Descargando los datos...");
            dialog.setMessage("Por favor, espera un momento...");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {

            // The four tables are emptied in one transaction before anything is downloaded. If
            // the download then fails, the screen shows no relations until a later sync succeeds.
            try (Realm realm = Realm.getDefaultInstance()) {
                /** Borramos las relaciones, sus detalles y artículos de la db */
                publishProgress("Eliminando datos... (30 / 100)");
                realm.beginTransaction();
                realm.delete(Relaciones_Embarque.class);
                realm.delete(Articulos_Embarques.class);
                realm.delete(Detalles_Relaciones.class);
                realm.delete(MapRoutes.class);
                realm.commitTransaction();
                publishProgress("Descargando nuevos... (80 / 100)");
                // loadData records procedure errors in messagesSync itself. An exception caught
                // here comes from the deletion, from opening Realm, or from loadData outside its
                // inner try block.
                loadData();
                // This message is published even when loadData recorded an error.
                publishProgress("Finalizando... (100 / 100)");
            } catch (Exception e) {
                baseApp.showLog("Ocurrió el error: " + e);
                // The "Error" text makes onPostExecute treat the sync as failed.
                messagesSync += "\n\n Error al sincronizar: " + e;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Each publishProgress call passes exactly one string, shown as the dialog message.
            dialog.setMessage(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing())
                dialog.dismiss();
            // A download that failed shows its error and leaves the sync date as it was (an "ND"
            // keeps the automatic sync in onCreate). Otherwise the date is written, which also
            // replaces "ND", so the automatic sync does not run again.
            if (messagesSync.contains("Error"))
                baseApp.showAlert("Error al sincronizar", messagesSync.trim());
            else
                spClass.strSetSP("date_last_sync", baseApp.getCurrentDateFormated());
            // This runs after both success and failure, so the list shows the newly committed
            // rows, or the emptied tables after a failed download.
            getRelations();
        }
    }

    /**
     * Fills the Realm tables from the procedure's result sets on the calling thread, using its own
     * Realm instance. It adds rows without deleting any, so it relies on doInBackground having
     * emptied the tables first.
     */
    public void loadData() {
        try(Realm realm = Realm.getDefaultInstance()) {
            // The three parameters are the user, the all-data flag and the supervisor switch
            // state, in that order.
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Relaciones_Embarque_Android ?, ?, ?");
            // Without a statement nothing is downloaded, the message contains "Error", and the
            // tables stay empty.
            if (loComando==null){
                baseApp.showLog("Error al Crear SP Relaciones_Embarque_Android");
                messagesSync += "\n\n Error al Crear SP Relaciones_Embarque_Android";
            } else {
                try {
                    loComando.setInt(1, nUser);
                    loComando.setBoolean(2, bAllData);
                    loComando.setBoolean(3, switchSupervisor.isChecked());
                    // execute returns true when the first result is a result set and false when it
                    // is an update count or there is none.
                    boolean lbIsResultSet = loComando.execute();
                    // countResults maps each result to a table: 0 to relations, 1 to details and
                    // map routes, 2 to articles. Update counts also advance it, so one count ahead
                    // of the sets would make the relations set load as details. A fourth result
                    // set matches no case and is skipped.
                    int countResults = 0;
                    ResultSet Datos;

                    do {
                        if (lbIsResultSet) {
                            switch (countResults) {
                                case 0:
                                    Datos = loComando.getResultSet();
                                    baseApp.showLog("Descargando Relaciones...");
                                    while (Datos.next()) {
                                        // Each row is committed in its own transaction, so if a
                                        // later row fails, the rows before it stay stored.
                                        realm.beginTransaction();
                                        Relaciones_Embarque relacionesEmbarque = new Relaciones_Embarque(
                                                Datos.getInt("embarque"),
                                                Datos.getInt("chofer"),
                                                Datos.getInt("pedidos"),
                                                Datos.getInt("proveedor"),
                                                Datos.getString("nombre_sucursal"),
                                                Datos.getString("nombre_activo"),
                                                Datos.getString("estado_actual"),
                                                Datos.getString("fecha_texto"),
                                                Datos.getString("fecha_salida"),
                                                Datos.getString("fecha_regreso"),
                                                Datos.getString("odometro_salida"),
                                                Datos.getString("odometro_regreso"),
                                                Datos.getString("tipo_reparto"),
                                                Datos.getString("tipo"),
                                                nUser
                                        );
                                        // copyToRealm stores a managed copy; the plain object
                                        // built above is not kept.
                                        realm.copyToRealm(relacionesEmbarque);
                                        realm.commitTransaction();
                                    }
                                    Datos.close();
                                    break;
                                case 1:
                                    Datos = loComando.getResultSet();
                                    baseApp.showLog("Descargando Detalles de Relaciones...");
                                    // totalResult numbers the detail rows in arrival order, so the
                                    // first three rows give MapRoutes the order values 0, 1 and 2.
                                    int totalResult = 0;
                                    while (Datos.next()) {
                                        realm.beginTransaction();
                                        // recibio and via_embarque are trimmed. getString returns
                                        // null for SQL NULL, so a NULL in either column throws,
                                        // the catch below ends the download, and the rows already
                                        // committed stay.
                                        Detalles_Relaciones detalles_relaciones = new Detalles_Relaciones(
                                                Datos.getInt("detalle"),
                                                Datos.getInt("embarque"),
                                                Datos.getString("nombre_sucursal"),
                                                Datos.getString("tipo"),
                                                Datos.getInt("folio"),
                                                Datos.getString("cfactura"),
                                                Datos.getString("nombre_cliente"),
                                                Datos.getString("fecha_texto"),
                                                Datos.getString("recibio").trim(),
                                                Datos.getString("via_embarque").trim(),
                                                Datos.getString("fecha_recepcion"),
                                                Datos.getString("fecha_promesa"),
                                                Datos.getBoolean("es_contado"),
                                                Datos.getString("saldo"),
                                                Datos.getString("estado_actual"),
                                                Datos.getInt("cliente"),
                                                Datos.getInt("pedido"),
                                                Datos.getInt("factura"),
                                                Datos.getInt("entrega"),
                                                Datos.getInt("ticket"),
                                                false,
                                                nUser
                                        );
                                        realm.copyToRealm(detalles_relaciones);
                                        realm.commitTransaction();
                                        // Each detail row also produces one map point in a second
                                        // transaction. getDouble returns 0 for a NULL latitude or
                                        // longitude.
                                        realm.beginTransaction();
                                        MapRoutes mapRoutes = new MapRoutes(
                                                Datos.getInt("embarque"),
                                                Datos.getInt("cliente"),
                                                Datos.getString("nombre_cliente"),
                                                Datos.getDouble("latitud"),
                                                Datos.getDouble("longitud"),
                                                totalResult,
                                                nUser
                                        );
                                        realm.copyToRealm(mapRoutes);
                                        realm.commitTransaction();
                                        totalResult++;
                                    }
                                    Datos.close();
                                    break;
                                case 2:
                                    Datos = loComando.getResultSet();
                                    baseApp.showLog("Descargando Articulos_Embarques...");
                                    while (Datos.next()) {
                                        realm.beginTransaction();
                                        Articulos_Embarques articulosEmbarques = new Articulos_Embarques(
                                                Datos.getInt("embarque"),
                                                Datos.getString("tipo"),
                                                Datos.getInt("folio"),
                                                Datos.getInt("factura"),
                                                Datos.getInt("pedido"),
                                                Datos.getInt("entrega"),
                                                Datos.getInt("ticket"),
                                                Datos.getString("articulo"),
                                                Datos.getString("nombre_articulo"),
                                                Datos.getString("nombre_unidad"),
                                                Datos.getInt("cantidad"),
                                                Datos.getInt("cantidad_embarcada"),
                                                Datos.getInt("cantidad_recibida"),
                                                Datos.getInt("piezas"),
                                                Datos.getInt("numero_linea"),
                                                nUser
                                        );
                                        realm.copyToRealm(articulosEmbarques);
                                        realm.commitTransaction();
                                    }
                                    Datos.close();
                                    break;
                            }
                        } else {
                            // In JDBC, a result that is not a result set and has an update count
                            // of -1 means no results are left.
                            int updateCount = loComando.getUpdateCount();
                            if (updateCount == -1) { // No more results
                                /** Valida si se descargó información */
                                if (realm.where(Relaciones_Embarque.class).findAll().size() == 0) {
                                    baseApp.showLog("No se encontraron Relaciones para cargar");
                                    messagesSync += "\n\n No se encontraron Relaciones para cargar";
                                } else {
                                    baseApp.showLog("Relaciones cargadas");
                                    messagesSync += "\n\n Relaciones cargadas";
                                }

                                if (realm.where(Detalles_Relaciones.class).findAll().size() == 0) {
                                    baseApp.showLog("No se encontraron Detalles de Relaciones para cargar");
                                    messagesSync += "\n\n No se encontraron Detalles de Relaciones para cargar";
                                } else {
                                    baseApp.showLog("Detalles de Relaciones cargados");
                                    messagesSync += "\n\n Detalles de Relaciones cargados";
                                }

                                if (realm.where(Articulos_Embarques.class).findAll().size() == 0) {
                                    baseApp.showLog("No se encontraron Articulos_Embarques de Detalles para cargar");
                                    messagesSync += "\n\n No se encontraron Articulos_Embarques de Detalles para cargar";
                                } else {
                                    baseApp.showLog("Articulos_Embarques de Detalles cargadas");
                                    messagesSync += "\n\n Articulos_Embarques de Detalles cargadas";
                                }
                                // This break is outside the switch, so it ends the do-while loop
                                // rather than a case.
                                break; // Exit Loop
                            } else {
                                // An update count other than -1 is only logged, and the loop moves
                                // on to the next result.
                                baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + updateCount);
                            }
                        }
                        /** Verifica si existe más resultados y dispara el do-while */
                        countResults++;
                        lbIsResultSet = loComando.getMoreResults();
                    } while (true);
                    loComando.close();

                } catch (Exception ex) {
                    baseApp.showLog("Error en SP Relaciones_Embarque_Android, reporta el siguiente error al departamento de Sistemas: "+ ex +" y se detuvo el proceso");
                    messagesSync += "\n\n Error en SP Relaciones_Embarque_Android, reporta el siguiente error al departamento de Sistemas: "+ ex +" y se detuvo el proceso";
                }
            }
        }
    }

    /**
     * Reopens the main-thread Realm instance and rebuilds the list, so rows committed by the
     * background task become visible.
     */
    public void getRelations(){
        try {
            // The instance of the previous load is closed once it is replaced.
            Realm previous = realm;
            // getDefaultInstance returns a reference-counted instance per thread, so opening
            // before closing keeps the count above zero while the instance is swapped.
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();
            // The newest shipment comes first: relations 9, 15 and 12 show as 15, 12, 9.
            listRelations = realm.where(Relaciones_Embarque.class).sort("embarque", Sort.DESCENDING).findAll();
            totalLists = listRelations.size();
            // When there are no rows only the placeholder layout is shown, and the previous
            // adapter is left in the hidden list.
            if (listRelations.size() > 0){
                recyclerViewRelations.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
                // Each call creates a new adapter over the new results, replacing the one bound to
                // the closed instance.
                AdapterRelations adapterRelations = new AdapterRelations(MainDistributionActivity.this, listRelations);
                recyclerViewRelations.setItemAnimator(new DefaultItemAnimator());
                recyclerViewRelations.setAdapter(adapterRelations);
            } else {
                recyclerViewRelations.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        }catch (Exception ex){
            // The exception text is added to the alert so it can be reported.
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las relaciones, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", ex + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from another screen reloads the list. On first start it loads twice, once in
        // onCreate and once here.
        getRelations();
        // The key is removed after it has been read in onCreate, so the next creation opens the
        // shipment screen only if another screen stores nEmbark again.
        SPClass.deleteSP("nEmbark");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getRelations always closes the instance it replaces, so only the instance opened by its
        // last call is still open when the activity is destroyed.
        if (realm != null) realm.close();
    }

    @Override
    public void onBackPressed() {
        // The stored app function is cleared whenever the user leaves this screen with the back
        // key.
        SPClass.deleteSP("app_function");
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow clears the same preference and calls the superclass's back
            // handling directly instead of this class's onBackPressed.
            SPClass.deleteSP("app_function");
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

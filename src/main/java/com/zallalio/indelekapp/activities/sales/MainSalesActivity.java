/*
 * Shows the signed-in user's sales lists in a RecyclerView and keeps the local Realm store in step
 * with a server stored procedure. syncData checks connectivity on the main thread after a
 * one-second delay, then starts syncDataTask. The task uploads pending visits and order details
 * and, unless onlyUpload is set, clears the list, client, article, price and visit-classification
 * tables and refills them through loadData. onPostExecute records the sync date, shows the
 * collected messagesSync text and calls getLists to rebuild the screen. The options menu offers an
 * upload item only while unsent visits or order details remain.
 */
package com.zallalio.indelekapp.activities.sales;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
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
import com.zallalio.indelekapp.adapters.sales.AdapterLists;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Ventas;
import com.zallalio.indelekapp.models.Clasificaciones_Visitas;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Listas;
import com.zallalio.indelekapp.models.Precios;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class MainSalesActivity extends AppCompatActivity {
    /**
     * The activity-level instance is used by getLists, onCreateOptionsMenu and onDestroy; getLists
     * swaps it for a fresh instance on every call.
     */
    private Realm realm; // Creamos el objeto de conexion con realm
    BaseApp baseApp = new BaseApp(MainSalesActivity.this);
    FunctionsApp functionsApp = new FunctionsApp(MainSalesActivity.this);
    SPClass spClass = new SPClass(MainSalesActivity.this);
    /**
     * User id read from the "user" preference; it is the stored procedure's only parameter, is
     * stamped on every downloaded row that takes it, and filters the lists shown by getLists.
     */
    int nUser;
    /**
     * Live query result handed to AdapterLists; totalLists caches its size only to choose between
     * the list layout and the empty layout.
     */
    private RealmResults<Listas> listLists;
    int totalLists;
    /**
     * One dialog is reused for both phases: the short "preparing" step in syncData and the
     * progress messages of syncDataTask.
     */
    ProgressDialog barSyncData;
    /**
     * Holds the summary lines shown after a sync. onPreExecute clears it, and the uploads,
     * loadData and a caught error append to it.
     */
    String messagesSync = "";
    /**
     * When true, syncDataTask uploads only and skips the delete and download steps; it is set by
     * the upload menu item and reset in onPostExecute.
     */
    boolean onlyUpload = false;

    RecyclerView recyclerLists;
    RelativeLayout layoutList, layoutNoData;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sales);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Ventas");

        //Configuramos la BD
        baseApp.setUpRealmConfig();
        Realm.init(MainSalesActivity.this);
        realm = Realm.getDefaultInstance(); // Creamos la instancia de la BD
        barSyncData = new ProgressDialog(MainSalesActivity.this);

        nUser = spClass.intGetSP("user");

        recyclerLists = findViewById(R.id.recyclerLists);
        layoutList = findViewById(R.id.layoutList);
        layoutNoData = findViewById(R.id.layoutNoData);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // A pull starts a full sync, and the swipe spinner is stopped at once because barSyncData
        // shows the progress instead.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            syncData();
            swipeRefreshLayout.setRefreshing(false);
        });

        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(MainSalesActivity.this, 1);
        recyclerLists.setLayoutManager(mGridLayoutManagerDetails);
        recyclerLists.setItemAnimator(new DefaultItemAnimator());
        recyclerLists.addItemDecoration(new MyDividerItemDecoration(MainSalesActivity.this, DividerItemDecoration.VERTICAL, 0));

        // One-shot flag: it is cleared before syncing, so the automatic download happens on the
        // first onCreate after the flag is set and not on later recreations.
        if(spClass.boolGetSP("bLoadData")){
            spClass.boolSetSP("bLoadData", false);
            syncData();
        }

        // Lists are first drawn from whatever the store already holds; if a sync was started
        // above, onPostExecute calls getLists again with the new data.
        functionsApp.inVisitVerify();
        getLists();
    }

    public void syncData(){
        barSyncData.setTitle("Preparando descarga...");
        barSyncData.setMessage("Espera unos momentos...");
        barSyncData.setIndeterminate(true);
        barSyncData.setCancelable(false);
        barSyncData.show();

        // The checks are posted to the main looper 1000 ms later, so the "Preparando descarga"
        // dialog is on screen while the connectivity and server checks run.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            try {
                if(BaseApp.isOnline(this)){
                    if(baseApp.verifyServerConnection()) {
                        // The preparing dialog is dismissed before the task starts because
                        // onPreExecute shows the same dialog again with a new title and message.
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
            } catch (Exception ex){
                // An exception here is only logged and the dialog closed; no task is started and
                // nothing is added to messagesSync.
                baseApp.showLog("Ocurrió un error al sincronizar los Datos, reporta el siguiente error al Dpto de Sistemas: " + ex);
                barSyncData.dismiss();
            }
        }, 1000);
    }

    /**
     * Runs on the task's background thread. It calls the stored procedure for nUser and walks its
     * results in order, using nResults as the position: 0 lists, 1 list clients, 2 articles, 3
     * prices, 4 visit classifications. The procedure must return its result sets in that order,
     * since any earlier update count also takes a position. When no results remain it appends one
     * loaded or not-found line per table to messagesSync.
     */
    public void loadData(){
        // A separate instance is opened here because Realm instances are confined to the thread
        // that opened them, and this method runs off the main thread.
        try (Realm realm = Realm.getDefaultInstance()) {
            int nResults = 0;
            int orden = 0;

            PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Consulta_Datos_Ventas_Android ?");
            // A null statement means the call could not be prepared; the sync goes on with only an
            // error line added to messagesSync.
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Consulta_Datos_Ventas_Android");
                messagesSync = messagesSync + "\n\n Error al Crear SP Consulta_Datos_Ventas_Android";
            } else {
                try {
                    loComando.setInt(1, nUser);

                    ResultSet Datos=null;
                    boolean isResultSet;

                    // execute returns true when the first result is a result set and false when it
                    // is an update count or there is no result.
                    isResultSet = loComando.execute();
                    // Each pass handles one result, increments nResults and asks for the next one;
                    // the loop ends only through the break below or an exception.
                    do {
                        if (isResultSet) {
                            if(nResults == 0){
                                Datos = loComando.getResultSet();
                                baseApp.showLog("Descargando Listas...");
                                while (Datos.next()) {
                                    int nList = Datos.getInt("lista");

                                    // Lists are inserted only when no list with the same lista
                                    // number exists, so a repeated number in the result keeps the
                                    // first row.
                                    RealmResults<Listas> listLists = realm.where(Listas.class)
                                            .equalTo("lista", nList)
                                            .findAll();

                                    if(listLists.size() == 0){
                                        // Each row is committed in its own transaction, so rows
                                        // already written stay in the store if a later row throws.
                                        realm.beginTransaction();
                                        Listas lists = new Listas(Datos.getInt("lista"), Datos.getString("nombre_lista"), Datos.getInt("dia"), nUser);
                                        realm.copyToRealm(lists);
                                        realm.commitTransaction();
                                    }
                                }
                                Datos.close();
                            }

                            if(nResults == 1){
                                Datos = loComando.getResultSet();
                                baseApp.showLog("Descargando Clientes de Listas...");
                                while (Datos.next()) {
                                    int nClient = Datos.getInt("cliente");
                                    int nList = Datos.getInt("lista");

                                    // Client rows have no duplicate check; every row of this
                                    // result set is inserted.
                                    realm.beginTransaction();
                                    // Positions not read from the result set are filled with empty
                                    // strings and zeros.
                                    Clientes_Listas listClients = new Clientes_Listas(
                                            Datos.getInt("cliente"),
                                            Datos.getInt("lista"),
                                            Datos.getInt("sucursal"),
                                            Datos.getString("nombre_cliente"),
                                            Datos.getString("nombre_comercial"),
                                            Datos.getString("calle"),
                                            Datos.getString("numero_exterior"),
                                            Datos.getString("codigo_postal"),
                                            Datos.getString("direccion"),
                                            Datos.getString("colonia"),
                                            Datos.getString("nombre_ciudad"),
                                            Datos.getInt("ciudad"),
                                            Datos.getString("telefono"),
                                            Datos.getString("ultima_compra"),
                                            "",
                                            "",
                                            "",
                                            "",
                                            0,
                                            Datos.getDouble("latitud"),
                                            Datos.getDouble("longitud"),
                                            0.0,
                                            0.0,
                                            0.0,
                                            0.0,
                                            Datos.getDouble("limite_credito"),
                                            Datos.getDouble("saldo_actual"),
                                            Datos.getInt("orden"),
                                            nUser
                                    );
                                    realm.copyToRealm(listClients);
                                    realm.commitTransaction();
                                }
                                Datos.close();
                            }

                            if(nResults == 2){
                                Datos = loComando.getResultSet();
                                baseApp.showLog("Descargando artículos...");
                                while (Datos.next()) {
                                    realm.beginTransaction();
                                    // Article code and name are trimmed before storing, while the
                                    // unit and extended description are kept as received.
                                    Articulos_Ventas articles = new Articulos_Ventas(
                                            Datos.getInt("clave_articulo"),
                                            Datos.getInt("familia"),
                                            Datos.getInt("sublinea"),
                                            Datos.getString("articulo").trim(),
                                            Datos.getString("nombre_articulo").trim(),
                                            Datos.getString("nombre_unidad"),
                                            Datos.getString("descripcion_extendida"),
                                            false,
                                            nUser
                                    );
                                    realm.copyToRealm(articles);
                                    realm.commitTransaction();
                                }
                                Datos.close();
                            }

                            if(nResults == 3){
                                Datos = loComando.getResultSet();
                                baseApp.showLog("Descargando Precios...");
                                while (Datos.next()) {
                                    realm.beginTransaction();
                                    // Each price row is stamped with the current formatted date at
                                    // download time and not with a server value.
                                    Precios prices = new Precios(
                                            Datos.getInt("cliente"),
                                            Datos.getInt("clave_articulo"),
                                            Datos.getDouble("precio_contado"),
                                            Datos.getDouble("precio_credito"),
                                            Datos.getInt("tiene_iva"),
                                            Datos.getDouble("tasa_iva"),
                                            Datos.getDouble("tasa_ieps"),
                                            Datos.getString("tipo_ieps"),
                                            baseApp.getCurrentDateFormated(),
                                            nUser
                                    );
                                    realm.copyToRealm(prices);
                                    realm.commitTransaction();
                                    orden++;
                                    baseApp.showLog("Precio del cliente " + Datos.getInt("cliente") + " del artículo " + Datos.getInt("clave_articulo") + " agregado" );
                                }
                                Datos.close();
                            }

                            if(nResults == 4){
                                Datos = loComando.getResultSet();
                                // orden restarts at zero, so the classifications get 0, 1, 2, … in
                                // result order as their first constructor argument; three rows
                                // would get 0, 1 and 2.
                                orden = 0;
                                baseApp.showLog("Descargando Clasificaciones de Visitas...");
                                while (Datos.next()) {
                                    realm.beginTransaction();
                                    Clasificaciones_Visitas visitsClasifications = new Clasificaciones_Visitas(
                                        orden,
                                        Datos.getInt("clasificacion"),
                                        Datos.getString("nombre_clasificacion")
                                    );
                                    realm.copyToRealm(visitsClasifications);
                                    realm.commitTransaction();
                                    orden++;
                                }
                                Datos.close();
                            }

                        } else {
                            // By the JDBC rule, a false result flag together with an update count
                            // of -1 means the procedure has no more results.
                            if (loComando.getUpdateCount() == -1) {
                                // No hay más resultados
                                RealmResults<Clasificaciones_Visitas>  listVistsClasifications = realm.where(Clasificaciones_Visitas.class).findAll();
                                if(listVistsClasifications.size() == 0){
                                    baseApp.showLog("No se encontraron Clasificaciones de Visitas para cargar");
                                    messagesSync = messagesSync + "\n\n No se encontraron Clasificaciones de Visitas para cargar";
                                } else {
                                    baseApp.showLog("Clasificaciones de Visitas cargados");
                                    messagesSync = messagesSync + "\n\n Clasificaciones de Visitas cargados";
                                }

                                RealmResults<Listas> listLists = realm.where(Listas.class).findAll();
                                if(listLists.size() == 0){
                                    baseApp.showLog("No se encontraron Listas para cargar");
                                    messagesSync = messagesSync + "\n\n No se encontraron Listas para cargar";
                                } else {
                                    baseApp.showLog("Listas cargadas");
                                    messagesSync = messagesSync + "\n\n Listas cargadas";
                                }

                                RealmResults<Clientes_Listas> listListClients = realm.where(Clientes_Listas.class).findAll();
                                if(listListClients.size() == 0){
                                    baseApp.showLog("No se encontraron Listas de Clientes para cargar");
                                    messagesSync = messagesSync + "\n\n No se encontraron Listas de Clientes para cargar";
                                } else {
                                    baseApp.showLog("Listas de Clientes cargadas");
                                    messagesSync = messagesSync + "\n\n Listas de Clientes cargadas";
                                }

                                RealmResults<Articulos_Ventas> listArticles = realm.where(Articulos_Ventas.class).findAll();
                                if(listArticles.size() == 0){
                                    baseApp.showLog("No se encontraron Artículos para cargar");
                                    messagesSync = messagesSync + "\n\n No se encontraron Artículos para cargar";
                                } else {
                                    baseApp.showLog("Artículos cargados");
                                    messagesSync = messagesSync + "\n\n Artículos cargados";
                                }

                                RealmResults<Precios> listPrices = realm.where(Precios.class).findAll();
                                if(listPrices.size() == 0){
                                    baseApp.showLog("No se encontraron Precios de Artículos para cargar");
                                    messagesSync = messagesSync + "\n\n No se encontraron Precios de Artículos para cargar";
                                } else {
                                    baseApp.showLog("Precios de Artículos cargados");
                                    messagesSync = messagesSync + "\n\n Precios de Artículos cargados";
                                }

                                // This break is the only normal way out of the do-while(true)
                                // loop.
                                break;
                            } else {
                                // Any other update count is logged and still advances nResults to
                                // the next position.
                                baseApp.showLog("Result {} is just a count: {}" + nResults + ", " + loComando.getUpdateCount() );
                            }
                        }

                        nResults++;
                        isResultSet = loComando.getMoreResults();
                    } while (true);
                    loComando.close();

                } catch (Exception ex){
                    baseApp.showLog("Error en SP Consulta_Datos_Ventas_Android, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso");
                    messagesSync = messagesSync + "\n\n Error en SP Consulta_Datos_Ventas_Android id, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso";
                }
            }
        }
    }

    /**
     * Replaces the activity's Realm with a new default instance, queries the lists whose user_id
     * equals nUser and shows them through a new AdapterLists, or shows the empty layout when there
     * are none. An error is reported in an alert and logged.
     */
    public void getLists(){
        try {
            // The new instance is obtained before the old one is closed, so the thread keeps an
            // open instance while listLists is rebuilt.
            Realm previous = realm;
            realm = Realm.getDefaultInstance(); // Creamos la instancia de la BD
            if (previous != null) previous.close();
            listLists = realm.where(Listas.class).equalTo("user_id", nUser).findAll(); // Leemos las listas del usuario
            totalLists = listLists.size(); // Obtenemos el total de registros

            if(totalLists > 0){
                layoutList.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                // A new adapter is built on each call from the live results of the new instance.
                AdapterLists adapterLists = new AdapterLists(MainSalesActivity.this, listLists);

                recyclerLists.setItemAnimator(new DefaultItemAnimator());
                recyclerLists.setAdapter(adapterLists);
            } else {
                layoutList.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las listas, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", ""+ex);
        }
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run again and recount unsent records;
     * onResume calls this on every return to the screen.
     */
    public void refreshMenu(){
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_visits, menu);

        MenuItem item_upload = menu.findItem(R.id.menu_upload);
        MenuItem item_done = menu.findItem(R.id.menu_done);

        // Upload is shown when any visit has enviada false or any order detail has enviado false,
        // and done only when both counts are zero; for example, 0 unsent visits and 2 unsent
        // details show upload.
        RealmQuery query = realm.where(Visitas_Clientes.class);
        Boolean unsent = false;
        if(query.equalTo("enviada", unsent).findAll().size() == 0 && realm.where(Detalles_Pedidos.class).equalTo("enviado", unsent).findAll().size() == 0) {
            item_upload.setVisible(false);
            item_done.setVisible(true);
        } else {
            item_upload.setVisible(true);
            item_done.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == android.R.id.home) {
            backFunction();
        } else if(id == R.id.menu_visits) {
            functionsApp.goVisitsActivity();
        } else if(id == R.id.menu_upload) {
            // The flag is set before syncData, so the task started from it sends pending data
            // without clearing or downloading the tables.
            onlyUpload = true;
            syncData();
        } else if(id == R.id.menu_done) {
            // The done item only shows a toast and starts no sync.
            baseApp.showToast("No hay nada pendiente de sincronizar.");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMenu();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance that onCreate opened or that the last getLists call put in its
        // place.
        realm.close();
    }

    /**
     * The home button and the back key both come here, so the app_function preference is removed
     * on either way out.
     */
    public void backFunction(){
        spClass.deleteSP("app_function");
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backFunction();
    }

    /**
     * Runs one sync off the UI thread and shares messagesSync and onlyUpload with the activity:
     * onPreExecute resets the messages, doInBackground fills them, and onPostExecute shows them
     * and refreshes the lists.
     */
    private class syncDataTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute(){
            // Cleared so the result dialog shows only the lines from this run.
            messagesSync = "";

            barSyncData.setTitle("Sincronizando los datos...");
            barSyncData.setMessage("Por favor, espera un momento...");
            barSyncData.setCancelable(false);
            barSyncData.show();
        }

        @Override
        protected Void doInBackground(Void... params){
            // This background instance is used only for the delete step; loadData opens its own
            // instance on the same thread.
            try(Realm realm = Realm.getDefaultInstance()){
                publishProgress("Subiendo datos... (14 / 100)");
                // Uploads run in both modes, before anything is deleted, and the text they return
                // is appended to the summary.
                messagesSync = messagesSync + functionsApp.uploadVisits();
                messagesSync = messagesSync + functionsApp.uploadDetails();

                if(!onlyUpload) {
                    publishProgress("Borrando datos... (42 / 100)");
                    // The five tables are cleared in one transaction, so loadData fills them from
                    // empty; visits and order details are not touched.
                    realm.beginTransaction();
                    realm.delete(Listas.class);
                    realm.delete(Clientes_Listas.class);
                    realm.delete(Articulos_Ventas.class);
                    realm.delete(Clasificaciones_Visitas.class);
                    realm.delete(Precios.class);
                    baseApp.showLog("Datos borrados");
                    realm.commitTransaction();

                    publishProgress("Descargando datos... (56 / 100)");
                    loadData();
                }

                publishProgress("Finalizando... (100 / 100)");
            } catch(Exception e){
                // Any exception here skips the remaining steps but is added to messagesSync, so it
                // still appears in the result dialog.
                baseApp.showLog("Ocurrió el error: " + e );
                messagesSync = messagesSync + "\n\n Ocurrió el error: " + e;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... s){
            // publishProgress is always called with one string, which becomes the dialog message.
            barSyncData.setMessage(s[0]);
        }

        @Override
        protected void onPostExecute(final Void result){
            if (barSyncData.isShowing())
                barSyncData.dismiss();

            // The sync date is stored after every run, including runs that ended with errors.
            spClass.strSetSP("date_last_sync_sales", baseApp.getCurrentDateFormated());

            // The result dialog appears only when the summary has non-blank text.
            if (!messagesSync.trim().equals("")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainSalesActivity.this);
                builder.setTitle("Resultado de la sincronización")
                    .setMessage(messagesSync)
                    .setCancelable(true)
                    .setPositiveButton("Ok", (dialog, id) -> dialog.cancel())
                    .show();
            }

            // The flag is reset so the next swipe or automatic sync does the full download again;
            // getLists then rebuilds the screen from the refreshed store.
            onlyUpload = false;
            getLists();
        }
    }
}

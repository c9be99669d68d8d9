/*
 * Shows shipment entries stored in the local Realm database, filtered by origin and branch, and
 * refreshes them from the server. onCreate wires the list, the two filter spinners, swipe refresh
 * and the supervisor switch; each spinner choice is saved in preferences and passed with the other
 * saved choice to getEntries. syncData checks connectivity after a one-second delay and starts
 * syncDataTask, which clears three local tables and calls loadData to refill them from up to three
 * stored-procedure result sets, then onPostExecute rebuilds the list and spinners. When started
 * with an "nEntry" extra, receivedEntry schedules receivedEntrySQL, which sends that entry's
 * article lines to the server and deletes the entry locally on success. The realm field is swapped
 * by getEntries and receivedEntrySQL and closed in onDestroy, and messagesSync carries loadData's
 * messages to onPostExecute.
 */
package com.zallalio.indelekapp.activities.entries;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.entries.AdapterEntries;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Entradas;
import com.zallalio.indelekapp.models.Claves_Articulos;
import com.zallalio.indelekapp.models.Entradas;
import com.zallalio.indelekapp.models.Relaciones_Embarque;
import com.zallalio.indelekapp.models.Sucursales;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainEntriesActivity extends AppCompatActivity implements RealmChangeListener<RealmResults<Relaciones_Embarque>> {

    /**
     * UI-thread Realm used by getEntries, receivedEntrySQL and onResume; getEntries and
     * receivedEntrySQL replace it with a fresh instance, and onDestroy closes whichever instance
     * it holds at that point.
     */
    private Realm realm;

    /**
     * barLoading covers backgroundProcess, barSyncData covers the connectivity check in syncData,
     * and dialog covers the download in syncDataTask.
     */
    ProgressDialog barLoading, barSyncData, dialog;

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * Set by backgroundProcess; syncData uses its own local Handler instead.
     */
    Handler handler;

    Spinner spinnerOrigen, spinnerBranchOffice;

    RelativeLayout layoutNoData;

    /**
     * Scratch results reused by both populate methods, each holding one Entradas row per distinct
     * value.
     */
    RealmResults<Entradas> entries;
    /**
     * "Todas" at index 0 followed by the distinct origins, so list indexes match spinner
     * positions; the origin listener relies on this.
     */
    List<String> listOriginsArray;
    List<String> listBranchOfficesArray;
    SwipeRefreshLayout swipeRefreshLayout;
    Switch switchSupervisor;
    int totalEntries;
    /**
     * nUser is sent as the first parameter of both stored procedures; nEntry is the entry to mark
     * as received.
     */
    int nUser, nEntry;
    RecyclerView recyclerViewEntries;
    private RealmResults<Entradas> listEntries;
    /**
     * Reset in onPreExecute and appended to by loadData; onPostExecute shows it as an error dialog
     * only when it contains "Error".
     */
    String messagesSync = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entries);
        setTitle("Entradas por Ubicación");

        // Enable back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set up the default Realm configuration for the app
        baseApp.setUpRealmConfig();
        Realm.init(this);

        // Obtained after the Realm setup above, so later queries in this activity run against the
        // default configuration.
        realm = realm.getDefaultInstance();

        barSyncData = new ProgressDialog(this);
        dialog = new ProgressDialog(this);
        barLoading = new ProgressDialog(this);

        // Read once here, so a user change while the activity is alive is not picked up.
        nUser = SPClass.intGetSP("user");

        if (getIntent().getExtras() != null) {
            nEntry = getIntent().getExtras().getInt("nEntry");
            // Only schedules the work; backgroundProcess posts it with a one-second delay, so by
            // the time receivedEntrySQL runs, onCreate has finished and the views below have been
            // found.
            receivedEntry(nEntry);
        }

        recyclerViewEntries = findViewById(R.id.recyclerViewEntries);
        layoutNoData = findViewById(R.id.layoutNoData);
        switchSupervisor = findViewById(R.id.switchSupervisor);
        spinnerOrigen = findViewById(R.id.spinnerOrigen);
        spinnerBranchOffice = findViewById(R.id.spinnerBranchOffice);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewEntries.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewEntries.setItemAnimator(new DefaultItemAnimator());
        recyclerViewEntries.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        /**
         * Swipe Refresh
         */
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // syncData shows its own progress dialogs, so the swipe spinner is stopped at once.
            syncData();
            swipeRefreshLayout.setRefreshing(false);
        });

        // The switch is visible only to supervisors, and its checked state becomes the fourth
        // parameter of the download procedure, so non-supervisors always send false. The state is
        // restored before the listener is attached, so restoring it does not start a sync.
        if (SPClass.boolGetSP("isSupervisor")) {
            switchSupervisor.setVisibility(View.VISIBLE); 
            if (SPClass.boolGetSP("modeSupervisor")) {
                switchSupervisor.setChecked(true);
            } else {
                switchSupervisor.setChecked(false);
            } 
        } else {
            switchSupervisor.setVisibility(View.GONE);
            switchSupervisor.setChecked(false);
        }

        switchSupervisor.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                        // The new mode is saved first, so it survives a restart, and then the data
                        // is downloaded again in that mode.
                        SPClass.boolSetSP("modeSupervisor", isChecked);  
                        syncData();          
                });

        spinnerOrigen.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the "Todas" item inserted by populateSpinnerOrigins, meaning
                    // no origin filter; the saved branch choice is combined with it, so both
                    // filters apply together.
                    if (position == 0) {
                        getEntries("Todas", spClass.strGetSP("cSpinnerBranchOffice"));
                        spClass.strSetSP("cSpinnerOrigen", "Todas");
                    } else {
                        getEntries(listOriginsArray.get(position), spClass.strGetSP("cSpinnerBranchOffice"));
                        spClass.strSetSP("cSpinnerOrigen", listOriginsArray.get(position));
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            }
        );

        spinnerBranchOffice.setOnItemSelectedListener(
            new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Mirrors the origin listener: position 0 clears the branch filter and the
                    // saved origin choice is kept.
                    if (position == 0) {
                        getEntries(spClass.strGetSP("cSpinnerOrigen"), "Todas");
                        spClass.strSetSP("cSpinnerBranchOffice", "Todas");
                    } else {
                        getEntries(spClass.strGetSP("cSpinnerOrigen"), listBranchOfficesArray.get(position));
                        spClass.strSetSP("cSpinnerBranchOffice", listBranchOfficesArray.get(position));
                    }
                }
                public void onNothingSelected(AdapterView<?> parent) {}
            }
        );

        // Spinners are filled before the first query; onResume runs after this and reapplies the
        // saved filters.
        populateSpinnerOrigins();
        populateSpinnerBranchOffices();
        getEntries("Todas", "Todas");
    }

    /**
     * SPINNER
     */
    public void populateSpinnerOrigins() {
        try {
            // distinct on "origen" returns one row per origin value, taken in the order Realm
            // returns them.
            entries = realm.where(Entradas.class).distinct("origen").findAll();
            listOriginsArray = new ArrayList<String>();

            // Inserted first so that index 0 always means all origins.
            listOriginsArray.add("Todas");

            for (int i = 0; i < entries.size(); i++) {
                listOriginsArray.add(entries.get(i).getOrigen());
            }

            ArrayAdapter<String> adapterOrigins = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listOriginsArray);
            adapterOrigins.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerOrigen.setAdapter(adapterOrigins);
            spinnerOrigen.setEnabled(true);
        } catch(Exception e) {
            // On failure the spinner keeps its previous adapter and listOriginsArray may hold only
            // "Todas".
            baseApp.showAlert("Error", "No se pudieron cargar las opciones de los orígenes: " + e);
        }
    }

    public void populateSpinnerBranchOffices() {
        try {
            // Same construction as populateSpinnerOrigins, using the distinct branch names.
            entries = realm.where(Entradas.class).distinct("nombre_sucursal").findAll();
            listBranchOfficesArray = new ArrayList<String>();

            listBranchOfficesArray.add("Todas");

            for (int i = 0; i < entries.size(); i++) {
                listBranchOfficesArray.add(entries.get(i).getNombre_sucursal());
            }

            ArrayAdapter<String> adapterBranchOffices = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listBranchOfficesArray);
            adapterBranchOffices.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerBranchOffice.setAdapter(adapterBranchOffices);
            spinnerBranchOffice.setEnabled(true);
        } catch(Exception e) {
            baseApp.showAlert("Error", "No se pudieron cargar las opciones de los orígenes: " + e);
        }
    }

    /**
     * Shows a non-cancellable dialog, waits one second on the main looper, and then starts the
     * download only when both the device and the server checks pass. Every branch dismisses
     * barSyncData itself.
     */
    public void syncData() {
        barSyncData.setTitle("Preparando descarga...");
        barSyncData.setMessage("Espera unos momentos...");
        barSyncData.setIndeterminate(true);
        barSyncData.setCancelable(false);
        barSyncData.show();

        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(
            () -> {
                try {
                    if (baseApp.isOnline(this)) {
                        if (baseApp.verifyServerConnection()) {
                            barSyncData.dismiss();

                            // barSyncData is dismissed before the task starts because the task
                            // shows its own dialog in onPreExecute.
                            new MainEntriesActivity.syncDataTask().execute();
                        } else {
                            baseApp.showAlertDialog("error", "Error al cargar", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                            barSyncData.dismiss();
                        }
                    } else {
                        baseApp.showAlertDialog("error", "Error al sincronizar", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        barSyncData.dismiss();
                    }
                } catch (Exception e) {
                    baseApp.showLog("Ocurrió un error al sincronizar los Datos, reporta el siguiente error al Dpto de Sistemas: " + e);
                    barSyncData.dismiss();
                }
            }, 1000);
    }

    /**
     * Deletes and reloads the Entradas, Articulos_Entradas and Claves_Articulos tables on a
     * background thread, reporting progress strings to the UI dialog.
     */
    private class syncDataTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            // Cleared so that messages from an earlier sync cannot trigger the error dialog for
            // this one.
            messagesSync = "";
            dialog.setTitle("Descargando los datos...");
            dialog.setMessage("Por favor, espera un momento...");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Realm instances are tied to the thread that opened them, so the background thread
            // opens its own and try-with-resources closes it.
            try (Realm realm = Realm.getDefaultInstance()) {
                publishProgress("Eliminando datos... (30 / 100)");

                // Eliminar de base local
                realm.beginTransaction();
                // All three tables are cleared in one transaction before anything is downloaded,
                // so if loadData fails the tables stay empty and only rows it managed to commit
                // remain.
                realm.delete(Entradas.class);
                realm.delete(Articulos_Entradas.class);
                realm.delete(Claves_Articulos.class);

                realm.commitTransaction();

                publishProgress("Descargando datos... (80 / 100)");

                // Descargar actualizados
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
            // Runs on the UI thread, so the dialog text can be changed here.
            dialog.setMessage(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // The local entries were deleted before the download, so a failed download shows its
            // error rather than an empty list alone.
            if (messagesSync.contains("Error")) {
                baseApp.showAlertDialog("error", "Error al sincronizar", messagesSync.trim(), true);
            }

            // Actualizar la lista de entradas y los filtros
            getEntries("Todas", "Todas");

            // Spinner lists are rebuilt because the set of origins and branches may have changed
            // with the new data.
            populateSpinnerOrigins();
            populateSpinnerBranchOffices();
        }
    }

    @Override
    public void onChange(RealmResults<Relaciones_Embarque> relaciones) {
    }

    /**
     * Runs on the background thread of syncDataTask. Errors are logged and appended to
     * messagesSync rather than thrown, so the task always reaches onPostExecute, which shows them.
     */
    public void loadData() {
        // Index of the current result of the procedure: 0 is entries, 1 is entry articles, 2 is
        // article keys. It also counts update-count results, so the procedure must return the
        // three result sets first, with no update count before them.
        int countResults = 0;

        // Own instance for the background thread that calls this method, closed at the end of the
        // try.
        try (Realm realm = Realm.getDefaultInstance()) {
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Consulta_Entradas_Ubicaciones_2020 ?, ?, ?, ?");

            // A null statement is recorded with "Error" in its text, so onPostExecute shows it to
            // the user.
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Consulta_Entradas_Ubicaciones_2020");
                messagesSync += "\n\n Error al Crear SP Consulta_Entradas_Ubicaciones_2020";
            } else {
                try {
                    // Obtiene información de entradas generadas en los últimos 30 dias
                    Calendar c = Calendar.getInstance();
                    c.getTime();
                    // Calendar.add carries across month and year boundaries, so the cutoff is
                    // always 30 calendar days before the current time.
                    c.add(Calendar.DATE, -30);
                    Date nowMinus30 = c.getTime();

                    loComando.setInt(1, nUser);
                    loComando.setDate(2, BaseApp.convertDateToSQLDate(nowMinus30));
                    // Parameters are, in order, the user number, the cutoff date, a literal 0 and
                    // the supervisor switch state.
                    loComando.setInt(3, 0);
                    loComando.setBoolean(4, switchSupervisor.isChecked());

                    ResultSet Datos;

                    // JDBC returns true when the first result is a result set and false when it is
                    // an update count or there are no results.
                    boolean isResultSet = loComando.execute();

                    while (true) {
                        if (isResultSet) {
                            if (countResults == 0) {
                                Datos = loComando.getResultSet();

                                // Entradas
                                baseApp.showLog("Descargando Entradas...");

                                // Each row is committed in its own transaction, so rows before a
                                // failing row stay saved. getString returns null for SQL NULL, and
                                // calling trim on it throws, which ends the whole download through
                                // the outer catch.
                                while (Datos.next()) {
                                    realm.beginTransaction();

                                    Entradas entrada = new Entradas(
                                        Datos.getInt("entrada"),
                                        Datos.getInt("devolucion"),
                                        Datos.getInt("folio"),
                                        Datos.getString("nombre_sucursal").trim(),
                                        Datos.getString("cFecha_costeo"),
                                        Datos.getString("origen").trim(),
                                        Datos.getString("estado_actual"),
                                        Datos.getString("nombre_proveedor").trim(),
                                        Datos.getString("nombre_cliente").trim(),
                                        Datos.getString("fecha_factura"),
                                        Datos.getInt("cuantos")
                                    );

                                    realm.copyToRealm(entrada);
                                    realm.commitTransaction();
                                }

                                Datos.close();
                            }

                            // Detail rows carry the same entrada value as their header, which
                            // receivedEntrySQL and generateSplitDetails later query by.
                            if (countResults == 1) {
                                Datos = loComando.getResultSet();

                                // Detalles Entrada
                                baseApp.showLog("Descargando Detalles de Entradas...");

                                while (Datos.next()) {
                                    realm.beginTransaction();

                                    Articulos_Entradas articulo_entrada = new Articulos_Entradas(
                                        Datos.getInt("entrada"),
                                        Datos.getInt("devolucion"),
                                        Datos.getInt("ubicacion"),
                                        Datos.getString("nombre_ubicacion").trim(),
                                        Datos.getString("articulo").trim(),
                                        Datos.getString("nombre_articulo"),
                                        Datos.getString("clave_alterna"),
                                        Datos.getString("unidad_medida"),
                                        Datos.getInt("cantidad"),
                                        Datos.getInt("numero_linea")
                                    );

                                    realm.copyToRealm(articulo_entrada);
                                    realm.commitTransaction();
                                }

                                Datos.close();
                            }
                            
                            // Article keys are stored without a log message and are not counted in
                            // the summary below.
                            if (countResults == 2) {
                                Datos = loComando.getResultSet();

                                while (Datos.next()) {
                                    realm.beginTransaction();

                                    Claves_Articulos clave_articulo = new Claves_Articulos(
                                        Datos.getString("articulo").trim(),
                                        Datos.getString("clave").trim()
                                    );

                                    realm.copyToRealm(clave_articulo);
                                    realm.commitTransaction();
                                }

                                Datos.close();
                            }
                        }

                        else {
                            // A false result together with an update count of -1 is the JDBC
                            // signal that no results remain; anything else is a plain count that
                            // is logged and skipped.
                            if (loComando.getUpdateCount() == -1) {
                                // No more results
                                if (realm.where(Entradas.class).findAll().size() == 0) {
                                    baseApp.showLog("No se encontraron Entradas para cargar");
                                    messagesSync += "\n\n No se encontraron Entradas para cargar";
                                } else {
                                    baseApp.showLog("Entradas cargadas");
                                    messagesSync += "\n\n Entradas cargadas";
                                }
                                
                                if (realm.where(Articulos_Entradas.class).findAll().size() == 0) {
                                    baseApp.showLog("No se encontraron Articulos de Entradas para cargar");
                                    messagesSync += "\n\n No se encontraron Articulos de Entradas para cargar";
                                } else {
                                    baseApp.showLog("Articulos de Entradas cargados");
                                    messagesSync += "\n\n Articulos de Entradas cargados";
                                }
                                
                                break;
                            }

                            baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + loComando.getUpdateCount());
                        }

                        countResults++;

                        // Advances to the next result; by JDBC default this also closes the
                        // current result set.
                        isResultSet = loComando.getMoreResults();
                    }
                    loComando.close();
                } catch (Exception e) {
                    baseApp.showLog("Error en SP Consulta_Entradas_Ubicaciones_2020, reporta el siguiente error al departamento de Sistemas: " + e + " y se detuvo el proceso");
                    // This text contains "Error", so onPostExecute shows it in the error dialog.
                    messagesSync += "\n\n Error en SP Consulta_Entradas_Ubicaciones_2020, reporta el siguiente error al departamento de Sistemas: " + e + " y se detuvo el proceso";
                }
            }
        }
    }
    
    /**
     * Empty strings and "Todas" both mean no filter for that field. For example, ("Norte",
     * "Todas") gives the origin-only query, and ("", "") from receivedEntrySQL lists every entry.
     * Values are trimmed to match the trimmed text stored by loadData, and results are sorted by
     * devolucion ascending.
     */
    public void getEntries(String cOrigin, String cBranchOffice) {
        try {
            // The field gets a fresh default instance before the old one is closed; results and
            // adapters built on the old instance must not be used after this point.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            previous.close();
            baseApp.showLog("cOrigin: " + cOrigin + ", cBranchOffice: " + cBranchOffice);
            // Four cases: both filters, origin only, branch only, or neither.
            if (!cOrigin.isEmpty() && !cOrigin.equals("Todas") || !cBranchOffice.isEmpty() && !cBranchOffice.equals("Todas")) {
                if (!cOrigin.isEmpty() && !cOrigin.equals("Todas")) {
                    if (!cBranchOffice.isEmpty() && !cBranchOffice.equals("Todas")) {
                        listEntries = realm.where(Entradas.class).equalTo("origen", cOrigin.trim()).equalTo("nombre_sucursal", cBranchOffice.trim()).sort("devolucion", Sort.ASCENDING).findAll();
                    } else {
                        listEntries = realm.where(Entradas.class).equalTo("origen", cOrigin.trim()).sort("devolucion", Sort.ASCENDING).findAll();
                    }
                } else {
                    listEntries = realm.where(Entradas.class).equalTo("nombre_sucursal", cBranchOffice.trim()).sort("devolucion", Sort.ASCENDING).findAll();
                }
            } else {
                listEntries = realm.where(Entradas.class).sort("devolucion", Sort.ASCENDING).findAll();
            }

            totalEntries = listEntries.size();

            // A new adapter is attached on each call; with no matches the list is hidden and the
            // empty-state layout is shown instead.
            if(listEntries.size() > 0) {
                recyclerViewEntries.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                // Adapter
                AdapterEntries adapterEntries = new AdapterEntries(this, listEntries);

                recyclerViewEntries.setItemAnimator(new DefaultItemAnimator());
                recyclerViewEntries.setAdapter(adapterEntries);
            } else {
                recyclerViewEntries.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las relaciones, reporta el siguiente error al departamento de Sistemas" + e);
            Log.e("ERR:", e + "");
        }
    }

    /**
     * Stores the entry number for backgroundProcess, which reads the field when its delayed task
     * runs. Exceptions here are ignored.
     */
    public void receivedEntry(int nEntry) {
        try {
            this.nEntry = nEntry;
            backgroundProcess("receivedEntrySQL", "bar");
        } catch (Exception e) {

        }
    }
    
    /**
     * Runs from the handler posted by backgroundProcess. It sends the user number and the entry's
     * article lines to the server, and for each returned row with exito equal to 1 it deletes the
     * entry and its articles locally and redraws the full list.
     */
    public void receivedEntrySQL(int nEntry) {
        try {
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            previous.close();
    
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Entrada_Ubicacion_2020 ?, ?");
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Guarda_Entrada_Ubicacion_2020");
            } else {
                try {
                    // An empty string means no local articles have this entry number, for example
                    // after a sync removed it, so nothing is sent to the server.
                    String details = generateSplitDetails(nEntry);
                    if (details.isEmpty()) {
                        baseApp.showToast("Esta entrada no tiene artículos o dejó de estar disponible.");
                    } else {
                        loComando.setInt(1, nUser);
                        loComando.setString(2, details);
                        baseApp.showLog("SQL PARAMETERS 1: " + nUser);
                        baseApp.showLog("SQL PARAMETERS 2: " + details);
    
                        ResultSet Datos = loComando.executeQuery();
    
                        while (Datos.next()) {
                            if (Datos.getInt("exito") == 1) {
                                baseApp.showToast("Entrada recibida con éxito");

                                // Both queries run on the newly swapped realm field, which is the
                                // instance getEntries will replace again afterwards.
                                RealmResults<Entradas> entryRealm = realm.where(Entradas.class).equalTo("entrada", nEntry).findAll();
                                RealmResults<Articulos_Entradas> articlesRealm = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).findAll();
    
                                realm.beginTransaction();
    
                                // Header and article rows are removed in one transaction;
                                // Claves_Articulos rows are left in place because they are keyed
                                // by article.
                                entryRealm.deleteAllFromRealm();
                                articlesRealm.deleteAllFromRealm();
    
                                realm.commitTransaction();

                                getEntries("", "");
                            } else {
                                baseApp.showToast("Ocurrió un error.");
                            }
                        }
                        // Closed only on the path that executed the query; the empty-details path
                        // does not close the statement.
                        loComando.close();
                    }
                } catch (Exception e) {
                    baseApp.showAlert("Error", "Ocurrió el error: " + e);
                    baseApp.showLog("Error en SP Guarda_Entrada_Ubicacion_2020, reporta el siguiente error al departamento de Sistemas: " + e + " y se detuvo el proceso");
                }
            }
        } catch (Exception e) {
            baseApp.showToast("Ocurrió el error: " + e);
        }
    }

    /**
     * Selects the spinner item equal to option, falling back to position 0 ("Todas") when there is
     * no match. When the position changes, the spinner's listener fires, reruns getEntries and
     * saves the choice.
     */
    public void setSpinnerOption(String option) {
        int nPosition = 0;

        try {
            for (int x = 0; x < listOriginsArray.size(); x++) {
                if (listOriginsArray.get(x).equals(option)) {
                    nPosition = x;
                    break;
                }
            }

            spinnerOrigen.setSelection(nPosition);
        } catch (Exception e) {
            baseApp.showToast("Ocurrió un error");
        }
    }

    /**
     * Same search over the branch list; a missing name selects "Todas".
     */
    public void setSpinnerBranchOfficeOption(String option) {
        int nPosition = 0;

        try {
            for (int x = 0; x < listBranchOfficesArray.size(); x++) {
                if (listBranchOfficesArray.get(x).equals(option)) {
                    nPosition = x;
                    break;
                }
            }

            spinnerBranchOffice.setSelection(nPosition);
        } catch (Exception e) {
            baseApp.showToast("Ocurrió un error");
        }
    }

    public String generateSplitDetails(int nEntry) {
        String cDetails = "";
        // The values are concatenated into a String before try-with-resources closes this
        // instance.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Articulos_Entradas> articles = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).findAll();
            int nTotalArticles = articles.size();

            for (int x = 0; x < nTotalArticles; x++) {
                cDetails += articles.get(x).getEntrada() + "|";
                cDetails += articles.get(x).getArticulo() + "|";
                cDetails += articles.get(x).getNumero_linea() + "Ç";
            }

        }

        return cDetails;
    }

    /**
     * Only type "bar" is handled: it shows barLoading, waits one second on the main looper, runs
     * the named process if both the server and the device connection checks pass, and then
     * dismisses the bar. Any other type does nothing.
     */
    public void backgroundProcess(String process, String type) {
        switch (type) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(
                        () -> {
                            try {
                                if (baseApp.verifyServerConnection()) {
                                    if (baseApp.isOnline(this)) {
                                        switch (process) {
                                            case "receivedEntrySQL":
                                                receivedEntrySQL(nEntry);
                                                break;
                                            default:
                                                // An unknown process name returns from the posted
                                                // task before the dismissal below runs.
                                                return;
                                        }
                                    } else {
                                        baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                                    }
                                } else {
                                    baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                                }
                            } catch (Exception ex) {
                                baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                            }

                            if (barLoading.isShowing()) {
                                barLoading.dismiss();
                            }
                        }, 1000);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Spinner lists are rebuilt on every resume because a sync or a received entry may have
        // changed the stored origins and branches.
        populateSpinnerOrigins();
        populateSpinnerBranchOffices();
        // Applies the filters saved by the spinner listeners, so the list matches what was chosen
        // before the activity was paused.
        getEntries(spClass.strGetSP("cSpinnerOrigen"), spClass.strGetSP("cSpinnerBranchOffice"));
        setSpinnerOption(spClass.strGetSP("cSpinnerOrigen"));
        // For the stored value "ND", the branch is looked up in Sucursales by the saved "sucursal"
        // number, and its trimmed name is selected when a row exists.
        if (spClass.strGetSP("cSpinnerBranchOffice").equals("ND")) {
            Sucursales sucursal = realm.where(Sucursales.class).equalTo("sucursal", spClass.intGetSP("sucursal")).findFirst();
            if (sucursal != null) {
                setSpinnerBranchOfficeOption(sucursal.getNombre_sucursal().trim());
            }
        } else {
            setSpinnerBranchOfficeOption(spClass.strGetSP("cSpinnerBranchOffice"));
        }
    }

    @Override
    public void onBackPressed() {
        // Deleting current function
        SPClass.deleteSP("app_function");

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Deleting current function
            SPClass.deleteSP("app_function");

            // super.onBackPressed is called directly and skips this class's override, so the
            // preference is deleted here as well.
            super.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance currently held, which may be the one created by the latest
        // getEntries or receivedEntrySQL call.
        realm.close();
    }
    
}

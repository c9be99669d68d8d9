/*
 * Lets the user choose a new location for one article and sends the choice to the server. onCreate
 * reads the article and its current location from the intent extras. It then shows the locally
 * stored Ubicaciones_Articulos rows, or downloads them first when that table is empty; the refresh
 * menu forces the same download. The download and the save both go through backgroundProcess,
 * which shows a blocking dialog, checks the network and the server, and runs the chosen method on
 * the main thread after one second. The realm field is opened in onCreate, replaced in
 * getUbications and closed in onDestroy.
 */
package com.zallalio.indelekapp.activities.articles;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.articles.AdapterUbicationsArticles;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Ubicaciones_Articulos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

public class ChangeUbicationArticleActivity extends AppCompatActivity{

    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    RecyclerView recyclerViewUbications;
    private Realm realm;
    /**
     * nUser comes from stored preferences, and nArticle and nUbication come from the intent.
     * saveUbication sends nUbication, so it holds the intent value until saveUbication(int)
     * overwrites it.
     */
    int nUser, nArticle, nUbication, nPosition = 0;
    Spinner spinnerUbications;
    RealmResults<Ubicaciones_Articulos> listUbications;
    List<String> listUbicationsArray = new ArrayList<>();
    Button btnSave;
    Handler handler;
    ProgressDialog barLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_ubication_article);
        setTitle("Cambiar ubicación de artículo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        realm = Realm.getDefaultInstance();
        // finish() only schedules the close, so without extras the rest of onCreate still runs
        // with nArticle and nUbication left at 0.
        if(getIntent().getExtras() != null){
            nArticle = getIntent().getExtras().getInt("nArticle");
            nUbication = getIntent().getExtras().getInt("nUbication");
        } else {
            baseApp.showToast("Ocurrió un error al obtener la clave del artículo.");
            finish();
        }

        barLoading = new ProgressDialog(this);
        nUser = SPClass.intGetSP("user");
        recyclerViewUbications = findViewById(R.id.recyclerViewUbications);
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewUbications.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewUbications.setItemAnimator(new DefaultItemAnimator());
        recyclerViewUbications.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        btnSave = findViewById(R.id.btnSave);
        // The button saves nUbication as it currently stands.
        btnSave.setOnClickListener(view -> backgroundProcess("saveUbication", "bar"));

        // An empty local table triggers a server download, which refills the table and calls
        // getUbications itself; otherwise the stored rows are shown directly.
        if(realm.where(Ubicaciones_Articulos.class).findAll().size() == 0) backgroundProcess("downloadUbications", "bar");
        else getUbications();

    }

    /**
     * Binds the locations, sorted by nombre_ubicacion, to the RecyclerView with a fast scroller.
     * It runs from onCreate and again after a download has filled the table. An empty table closes
     * the activity with a toast.
     */
    public void getUbications(){
        try {

            // The new default instance is taken before the old one is closed, so the field never
            // refers to a closed Realm and the query results belong to the instance that stays
            // open until onDestroy.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            previous.close();
            listUbications = realm.where(Ubicaciones_Articulos.class).sort("nombre_ubicacion").findAll();
            if(listUbications.size() > 0) {
                recyclerViewUbications.setVisibility(View.VISIBLE);
                AdapterUbicationsArticles adapterArticles = new AdapterUbicationsArticles(this, listUbications);
                recyclerViewUbications.setItemAnimator(new DefaultItemAnimator());
                recyclerViewUbications.setAdapter(adapterArticles);
                new FastScrollerBuilder(recyclerViewUbications).build();
            }
            else {
                finish();
                baseApp.showToast("Este pedido no tiene artículos registrados");
            }

        } catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los arículos, reporta el siguiente error al departamento de Sistemas"+ex);
            Log.e("ERR:", ""+ex);
        }
    }

    /**
     * Replaces the local location table with the rows that Combo_Ubicaciones_Sucursal_Android
     * returns for nUser, then rebuilds the list through getUbications.
     */
    public void downloadUbications() {
        try {
            int countResults = 0;

            // The local rows are deleted before a connection is tried, so a missing connection
            // leaves the table empty and the next launch downloads again.
            realm.beginTransaction();
            realm.delete(Ubicaciones_Articulos.class);
            realm.commitTransaction();

            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                // With no connection the method returns without any message and the table stays
                // cleared.
                if(connectionClass.ConnectionMDS() == null) return;
                PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Combo_Ubicaciones_Sucursal_Android ?");
                try {
                    loComando.setInt(1, nUser);
                    // execute returns true when the first result is a result set. The loop then
                    // walks the results with getMoreResults until one that is not a result set
                    // reports an update count of -1, which marks the end.
                    boolean isResultSet = loComando.execute();

                    while (true) {
                        if (isResultSet) {
                            // Only the result at index 0 is read, and update counts also advance
                            // countResults. For example, if the procedure returns a count before
                            // its rows, the count takes index 0 and the rows are skipped.
                            if (countResults == 0) {

                                ResultSet Datos1 = loComando.getResultSet();
                                while (Datos1.next()) {
                                    // Each row is written in its own transaction, so rows stored
                                    // before a failure remain in the table.
                                    realm.beginTransaction();
                                    Ubicaciones_Articulos ubicaciones_articulos = new Ubicaciones_Articulos(
                                            Datos1.getInt("ubicacion"),
                                            Datos1.getString("nombre_ubicacion").trim()
                                    );
                                    realm.copyToRealm(ubicaciones_articulos);
                                    realm.commitTransaction();
                                }
                                // The list is rebuilt as soon as the last row of the first result
                                // set is stored.
                                getUbications();
                                Datos1.close();
                            }
                        } else if (loComando.getUpdateCount() == -1)
                            break;
                        else
                            baseApp.showLog("Result {} is just a count: {}"+(countResults) + ", "+loComando.getUpdateCount());

                        countResults++;
                        isResultSet = loComando.getMoreResults();
                    }
                } catch (Exception ex) {
                    // A failure in the middle of a row's transaction would otherwise leave the
                    // Realm inside a write transaction, so it is cancelled before the error is
                    // reported.
                    if (realm.isInTransaction()) realm.cancelTransaction();
                    baseApp.showToast("Error al obtener las ubicaciones de artículos");
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseApp.showToast("Ocurrió el error"+e);
            }
        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    /**
     * Replaces nUbication with the chosen location and queues the save; the no-argument overload
     * then reads that field.
     */
    public void saveUbication(int ubication){
        nUbication = ubication;
        backgroundProcess("saveUbication", "bar");
    }

    /**
     * Sends nUser, nArticle and nUbication to Guarda_Ubicacion_Articulo_Android and reads the
     * first result set. A row with exito equal to 1 shows a success toast, sets the bTemporal
     * preference to true and closes the activity; any other value leaves the screen open without a
     * message.
     */
    public void saveUbication() {
        try {
            int countResults = 0;

            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                if(connectionClass.ConnectionMDS() == null) return;
                PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Guarda_Ubicacion_Articulo_Android ?, ?, ?");


                try {
                    loComando.setInt(1, nUser);
                    loComando.setInt(2, nArticle);
                    loComando.setInt(3, nUbication);

                    baseApp.showLog("1: "+nUser);
                    baseApp.showLog("2: "+nArticle);
                    baseApp.showLog("3: "+nUbication);

                    boolean isResultSet = loComando.execute();

                    while (true) {
                        if (isResultSet) {
                            if (countResults == 0) {

                                ResultSet Datos1 = loComando.getResultSet();
                                while (Datos1.next()) {
                                    if(Datos1.getInt("exito") == 1) {
                                        baseApp.showToast("Ubicación actualizada con éxito.");
                                        SPClass.boolSetSP("bTemporal", true);
                                        finish();
                                    }
                                }
                                Datos1.close();
                            }
                        } else if (loComando.getUpdateCount() == -1)
                            break;
                        else
                            baseApp.showLog("Result {} is just a count: {}"+(countResults) + ", "+loComando.getUpdateCount());

                        countResults++;
                        isResultSet = loComando.getMoreResults();
                    }
                } catch (Exception ex) {
                    // A statement error reports the problem and closes the screen, whereas a
                    // missing connection returns silently.
                    baseApp.showToast("Error al guardar");
                    finish();
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseApp.showToast("Ocurrió el error"+e);
            }
        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    /**
     * Runs process ("downloadUbications" or "saveUbication") behind a non-cancelable progress
     * dialog. Only typeLoad "bar" is handled; any other value does nothing. The work is posted to
     * the main looper with a 1000 ms delay, so it runs on the UI thread one second after the
     * dialog is shown.
     */
    public void backgroundProcess(String process, String typeLoad){

        switch (typeLoad){

            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    try {

                        // Device connectivity is checked first and the configured server second;
                        // each failure shows its own alert and skips the work.
                        if(BaseApp.isOnline(ChangeUbicationArticleActivity.this)) {
                            if(baseApp.verifyServerConnection()) {
                                switch (process){
                                    case "downloadUbications":
                                        downloadUbications();
                                        break;

                                    case "saveUbication":
                                        saveUbication();
                                        break;

                                    default:
                                        return;
                                }
                            } else {
                                baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);

                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        }

                    } catch (Exception ex){
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: "+ex);
                    }
                    // The dialog is dismissed after the work or after whichever alert was shown.
                    if(barLoading.isShowing()) barLoading.dismiss();
                }, 1000);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_refresh) {
            // Refresh clears the location table and reloads it from the server.
            backgroundProcess("downloadUbications", "bar");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance that getUbications last assigned to the field.
        realm.close();
    }

}

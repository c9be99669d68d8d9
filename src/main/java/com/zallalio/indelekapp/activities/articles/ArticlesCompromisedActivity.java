/*
 * Lists the committed merchandise for one article at the user's branch. onCreate reads the article
 * key from the intent and schedules query through backgroundProcess, which, after a one-second
 * delay on the main looper, checks the server and then the network. query calls a stored procedure
 * with the article key and branch code and replaces the Articulos_Comprometidos table in Realm
 * with the first result set. getArticles then binds the stored rows to the RecyclerView, or closes
 * the screen when there are none.
 */
package com.zallalio.indelekapp.activities.articles;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.articles.AdapterArticlesCompromised;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Comprometidos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class ArticlesCompromisedActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    ProgressDialog barLoading;
    Realm realm;
    String cArticle;
    /**
     * nSucursal is read once from the "sucursal" preference that ConfigurationActivity writes, and
     * is sent in converted form as the second procedure parameter.
     */
    int nUser , nSucursal;
    RecyclerView recyclerViewArticles;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_compromised);
        setTitle("Integración de Mercancia Comprometida");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Realm.init(this);
        realm = Realm.getDefaultInstance();
        nUser = spClass.intGetSP("user");
        nSucursal = spClass.intGetSP("sucursal");
        barLoading = new ProgressDialog(this);

        recyclerViewArticles = findViewById(R.id.recyclerViewArticles);
        // A grid with a span of 1 lays the items out as a single-column list.
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewArticles.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
        recyclerViewArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // finish() only requests closing, so execution still reaches backgroundProcess below and
        // the query is still scheduled.
        if (getIntent().getExtras() != null) {
            cArticle = getIntent().getExtras().getString("cArticle");
            if (cArticle.isEmpty()) {
                baseApp.showLog("article: " + cArticle);
                baseApp.showToast("No se pudo seleccionar la clave del artículo, inténtalo de nuevo.");
                finish();
            }
        } else {
            // Keeps cArticle non-null when the activity is started without extras.
            cArticle = "";
            baseApp.showToast("Ocurrió un error, inténtalo de nuevo");
            finish();
        }

        backgroundProcess("query", "bar");
    }//onCreate

    //<editor-fold desc="DB CONNECTION">
    public void query() {
        try {
            // Uses its own Realm instance, which shadows the field and is closed when the block
            // ends; getArticles reads through the field instance instead.
            try (Realm realm = Realm.getDefaultInstance()) {
                Connection connect;
                String CallSP = "EXECUTE ERP_CIE.dbo.Integra_comprometidos ?, ?";
                ResultSet Datos1;
                int countResults = 0;

                try {
                    ConnectionClass connectionClass = new ConnectionClass(this);
                    connect = connectionClass.ConnectionMDS();
                    if (connect != null) {
                        PreparedStatement loComando = baseApp.execute_SP(CallSP);
                        // A null statement is reported in a snackbar and nothing is queried or
                        // deleted.
                        if (loComando == null) {
                            baseApp.showSnackBar("Error al Crear SP Integra_comprometidos");
                        } else {
                            try {
                                loComando.setString(1, cArticle);
                                loComando.setString(2, baseApp.charSucursal(nSucursal));
                                baseApp.showLog(cArticle);
                                baseApp.showLog(baseApp.charSucursal(nSucursal));
                                // The old rows are deleted only after execute returns, so if the
                                // call throws, the previous contents of the table stay.
                                boolean isResultSet = loComando.execute();
                                realm.beginTransaction();
                                realm.delete(Articulos_Comprometidos.class);
                                realm.commitTransaction();
                                while (true) {
                                    if (isResultSet) {
                                        // Only the first result is stored; any later result sets
                                        // are still consumed by the loop but ignored.
                                        if (countResults == 0) {
                                            Datos1 = loComando.getResultSet();
                                            while (Datos1.next()) {
                                                // Each row is written in its own transaction. A
                                                // failing column read or trim throws inside it, and
                                                // the catch below cancels that open transaction.
                                                realm.beginTransaction();
                                                Articulos_Comprometidos articulo = new Articulos_Comprometidos(
                                                        Datos1.getString("tipo"),
                                                        Datos1.getInt("folio"),
                                                        Datos1.getString("fecha"),
                                                        Datos1.getString("promesa"),
                                                        Datos1.getString("fecha_texto"),
                                                        Datos1.getString("promesa_texto"),
                                                        Datos1.getString("jefe"),
                                                        Datos1.getInt("cantidad"),
                                                        Datos1.getString("estado_actual"),
                                                        Datos1.getString("nombre_color").trim(),
                                                        Datos1.getString("informacion_surtido").trim()
                                                );//articulo
                                                realm.copyToRealm(articulo);
                                                realm.commitTransaction();
                                            }
                                            Datos1.close();
                                        }
                                    } else {
                                        // JDBC reports the end of all results as no result set
                                        // together with an update count of -1.
                                        if (loComando.getUpdateCount() == -1) {
                                            break;
                                        }
                                        baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + loComando.getUpdateCount());
                                    }
                                    // Update counts also advance countResults, so index 0 means
                                    // the first result of any kind.
                                    countResults++;
                                    isResultSet = loComando.getMoreResults();
                                }//fin while

                                // Runs only when the whole loop completed without an exception, so
                                // a failed query shows a toast instead of the list.
                                getArticles();
                            } catch (Exception ex) {
                                if (realm.isInTransaction()) realm.cancelTransaction();
                                baseApp.showToast("Error al buscar los artículos: " + ex);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    baseApp.showToast("Ocurrió el error" + e);
                }
            }
        } catch (Exception ex) {
            try {
                baseApp.showToast("Ocurrió el error: " + ex);
            } catch (Exception exx) {
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + exx);
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + exx);
                exx.printStackTrace();
            }
        }
    }//query

    /**
     * Reads every stored Articulos_Comprometidos row through the activity's Realm. When there are
     * none it closes the screen; otherwise it hands the live results to the adapter.
     */
    public void getArticles() {
        try {
            RealmResults<Articulos_Comprometidos> listsArticles = realm.where(Articulos_Comprometidos.class).findAll();
            if (listsArticles.size() == 0) {
                baseApp.showToast("No hay artículos para mostrar");
                finish();
            } else {
                AdapterArticlesCompromised adapterArticles = new AdapterArticlesCompromised(this, listsArticles);
                recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
                recyclerViewArticles.setAdapter(adapterArticles);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
            baseApp.showLog("Ocurrió el error: " + ex);
        }
    }//getArticles
    //</editor-fold>

    //<editor-fold desc="BACKGROUND PROCESS">
    public void backgroundProcess(String process, String typeLoad) {
        // Only typeLoad "bar" is handled, and the work runs on the UI thread after a one-second
        // delay so the progress dialog shows first.
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // Here the server check runs before the device connectivity check, the
                        // reverse of ConfigurationActivity.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "query":
                                        query();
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
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Dismissed after the query, a failed check or a caught exception.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }//backgroundProcess
    //</editor-fold>

    //<editor-fold desc="BACK BUTTON">
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the action-bar up arrow behave like the back button.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    //</editor-fold>

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the field instance opened in onCreate; the live results held by the adapter
        // cannot be read after this.
        realm.close();
    }
}

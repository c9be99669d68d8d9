/*
 * Looks up one article at the session's branch by a code that is typed (on Enter), scanned with
 * the ZXing scanner or passed in the "cArticle" extra. searchArticle runs a stored procedure,
 * empties the Realm Articulo table and copies each row of the first result set into it; getArticle
 * then shows the first cached row, or hides the info panel when none came back. Every search goes
 * through backgroundProcess, which shows a progress dialog and, one second later on the main
 * looper, requires the server to answer and the device to be online.
 */
package com.zallalio.indelekapp.activities.articles;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulo;

import io.realm.Realm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Article lookup; optional extra "cArticle". The code typed or scanned is looked up at the user's
 * branch and cached in Realm as Articulo; from here the committed stock and the change of location
 * are opened.
 */
public class MainArticleActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * Default Realm instance opened in onCreate; its Articulo rows are replaced on each search.
     */
    Realm realm;
    EditText editTxtArticle;
    ImageButton imgBtnScann;
    TextView txtViewArticle, txtViewAlternateKey, txtViewName, txtViewUnit, txtViewUbication,
            txtViewAvailable, txtViewCompromised, txtViewTotal, txtViewLastSale;
    Button btnCompromised, btnChangeUbication;
    LinearLayout layoutInfo;
    ProgressDialog barLoading;
    Handler handler;
    /**
     * Row now shown: set by getArticle, cleared by resetDefault and read by the two buttons.
     */
    Articulo articulo;
    String cArticle;
    /**
     * Branch number from the session, read once in onCreate and sent as the procedure's second
     * parameter.
     */
    int nSucursal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_article);
        setTitle("Consulta de Artículos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        baseApp.setUpRealmConfig();
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        layoutInfo = findViewById(R.id.layoutInfo);
        editTxtArticle = findViewById(R.id.editTxtArticle);
        imgBtnScann = findViewById(R.id.imgBtnScann);
        txtViewArticle = findViewById(R.id.txtViewArticle);
        txtViewAlternateKey = findViewById(R.id.txtViewAlternateKey);
        txtViewName = findViewById(R.id.txtViewName);
        txtViewUnit = findViewById(R.id.txtViewUnit);
        txtViewUbication = findViewById(R.id.txtViewUbication);
        txtViewAvailable = findViewById(R.id.txtViewAvailable);
        txtViewCompromised = findViewById(R.id.txtViewCompromised);
        txtViewTotal = findViewById(R.id.txtViewTotal);
        txtViewLastSale = findViewById(R.id.txtViewLastSale);
        btnCompromised = findViewById(R.id.btnCompromised);
        btnChangeUbication = findViewById(R.id.btnChangeUbication);
        barLoading = new ProgressDialog(this);

        nSucursal = spClass.intGetSP("sucursal");

        //Consultar artículo
        editTxtArticle.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter or the D-pad center starts a search; returning true
            // consumes it, and other keys fall through to the field.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
                backgroundProcess("searchArticle", "bar");
                return true;
            }
            return false;
        });

        //Escanear código de barras
        imgBtnScann.setOnClickListener((view) -> {
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            // The scan result comes back through onActivityResult.
            intentIntegrator.initiateScan();
        });

        // Both buttons read articulo from the last search that found a row.
        btnCompromised.setOnClickListener((view) -> functionsApp.goArticlesCompromisedActivity(articulo.getArticulo()));
        btnChangeUbication.setOnClickListener((view) -> functionsApp.goChangeUbicationArticleActivity(articulo.getClave_articulo(), articulo.getUbicacion()));

        // Opened from an article row with its code: look it up at once.
        if (getIntent().getExtras() != null) {
            editTxtArticle.setText(getIntent().getExtras().getString("cArticle"));
            backgroundProcess("searchArticle", "bar");
        }
    }

    /**
     * Hides the info panel and forgets the shown row; used for an empty code and for a search with
     * no match.
     */
    public void resetDefault() {
        layoutInfo.setVisibility(View.GONE);
        articulo = null;
    }

    public void searchArticle() {
        try {
            ConnectionClass connectionClass = new ConnectionClass(this);
            // If ConnectionMDS returns null the search does nothing and no message is shown here.
            if (connectionClass.ConnectionMDS() != null) {
                PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Consulta_Articulo_Android ?, ?");
                cArticle = editTxtArticle.getText().toString();
                // An empty code clears the screen instead of querying.
                if (cArticle.length() == 0) {
                    resetDefault();
                } else if (loComando == null) {
                    baseApp.showSnackBar("Error al Crear SP Consulta_Articulo_Android");
                } else {
                    try {
                        loComando.setString(1, cArticle);
                        loComando.setInt(2, nSucursal);
                        // execute() returns true when the first result is a result set; the loop
                        // below walks every result, whether a set or an update count.
                        boolean isResultSet = loComando.execute();
                        int countResults = 0;

                        // The cache is emptied before reading, so getArticle's findFirst can only
                        // return a row from this search.
                        realm.beginTransaction();
                        realm.delete(Articulo.class);
                        realm.commitTransaction();

                        while (true) {
                            if (!isResultSet) {
                                final int updateCount = loComando.getUpdateCount();
                                // In JDBC, no result set together with an update count of -1 means
                                // there are no more results, which ends the loop.
                                if (updateCount == -1) break;
                                baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + updateCount);
                            } else if (countResults == 0) {
                                ResultSet Datos1 = loComando.getResultSet();
                                while (Datos1.next()) {
                                    // Each row is copied to Realm in its own transaction.
                                    realm.beginTransaction();
                                    Articulo article = new Articulo(
                                            Datos1.getInt("clave_articulo"),
                                            Datos1.getString("clave_anterior"),
                                            Datos1.getString("articulo"),
                                            Datos1.getString("nombre_articulo"),
                                            Datos1.getString("nombre_ubicacion"),
                                            Datos1.getString("nombre_unidad"),
                                            Datos1.getString("nombre_unidad_alterna"),
                                            Datos1.getString("ultima_venta"),
                                            Datos1.getString("surtio_ultima_venta"),
                                            Datos1.getDouble("cantidad_comprometida"),
                                            Datos1.getDouble("cantidad_disponible"),
                                            Datos1.getDouble("cantidad_total"),
                                            Datos1.getInt("ubicacion")
                                    );
                                    realm.copyToRealm(article);
                                    realm.commitTransaction();
                                }
                                Datos1.close();
                            }
                            // getMoreResults closes the current ResultSet and moves to the next
                            // result.
                            isResultSet = loComando.getMoreResults();
                            countResults++;
                        }
                        // Runs even when no rows came back, so getArticle then reports the article
                        // as not found.
                        getArticle();
                    } catch (Exception ex) {
                        // Errors while running the procedure or reading its rows show only a short
                        // toast and print the stack trace.
                        baseApp.showToast("Error al buscar el artículo");
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    public void getArticle() {
        // The table holds only rows from the last search, so the first row is that search's
        // article.
        articulo = realm.where(Articulo.class).findFirst();
        if (articulo == null) {
            resetDefault();
            baseApp.showToast("No se encontró el artículo " + cArticle);
            return;
        }
        txtViewArticle.setText(articulo.getArticulo().trim());
        txtViewAlternateKey.setText("Clave anterior: " + articulo.getClave_anterior().trim());
        txtViewName.setText(articulo.getNombre_articulo().trim());
        txtViewUnit.setText("U.M: " + articulo.getNombre_unidad().trim() + " / " + articulo.getNombre_unidad_alterna().trim());
        txtViewUbication.setText("Ubicación: " + articulo.getNombre_ubicacion().trim());
        // Quantities are doubles shown through BaseApp.formattedNumber.
        txtViewAvailable.setText("Disponible: " + baseApp.formattedNumber(articulo.getCantidad_disponible()));
        txtViewCompromised.setText("Comprometido: " + baseApp.formattedNumber(articulo.getCantidad_comprometida()));
        txtViewTotal.setText("Total: " + baseApp.formattedNumber(articulo.getCantidad_total()));
        txtViewLastSale.setText("Última venta: " + articulo.getUltima_venta().trim() + " Surtió: " + articulo.getSurtio_ultima_venta().trim());
        layoutInfo.setVisibility(View.VISIBLE);
    }

    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // Here the server check comes before the online check, the reverse of
                        // LoginActivity's order.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "searchArticle":
                                        searchArticle();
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
                    // Reached after a search, either error message or an exception, so the
                    // progress dialog doesn't stay up on those paths.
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
        // ChangeUbicationArticleActivity leaves bTemporal after moving the article: look it up
        // again to show its new location.
        if (SPClass.boolGetSP("bTemporal")) {
            // Cleared before searching, so the next resume doesn't search again.
            SPClass.boolSetSP("bTemporal", false);
            backgroundProcess("searchArticle", "bar");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that don't belong to the ZXing scan; those
        // go on to super.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            // Null contents means the scan was cancelled.
            if (intentResult.getContents() == null) {
                Toast.makeText(this, "Scaneo cancelado.", Toast.LENGTH_LONG).show();
            } else {
                // The scanned text replaces the field, so searchArticle reads it as it would a
                // typed code.
                editTxtArticle.setText(intentResult.getContents());
                backgroundProcess("searchArticle", "bar");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back; this activity doesn't override onBackPressed, so the default
        // handling finishes it.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}

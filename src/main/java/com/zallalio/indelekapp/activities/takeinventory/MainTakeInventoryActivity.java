/*
 * Looks up an inventory count (toma) by the folio typed into a field, stores its articles in Realm
 * and lists them, then hands the folio to the capture screen. Pressing Enter on the field, or
 * launching with a non-zero "nFolio" extra, calls backgroundProcess. That method shows a loading
 * dialog and, after a delay, runs searchFolio once the server and network checks pass. searchFolio
 * fills Realm from a stored procedure and sets nFolio only when rows come back. It then calls
 * getArticles, which lists the stored rows of nFolio, except when the statement cannot be created
 * or the folio is invalid. Back and the up arrow both clear the "app_function" preference before
 * leaving.
 */
package com.zallalio.indelekapp.activities.takeinventory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.takeinventory.AdapterArticlesInventory;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Tomas;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Inventory count folios; optional extra "nFolio".
 */
public class MainTakeInventoryActivity extends AppCompatActivity {
    /**
     * The helpers are built during field initialization with this activity as their context,
     * before onCreate runs.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    Realm realm;
    EditText editTxtFolio;
    RecyclerView recyclerViewArticles;
    FloatingActionButton fBtnNext;
    ProgressDialog barLoading;
    Handler handler;
    /**
     * nFolio stays 0 until a search returns at least one row. nUser, read in onCreate, is passed
     * to each new Articulos_Tomas row.
     */
    int nFolio = 0, nUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_take_inventory);
        setTitle("Toma de Inventario");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Realm is configured and initialized before getDefaultInstance. The instance must exist
        // before any search or getArticles call, because both query it.
        baseApp.setUpRealmConfig();
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        barLoading = new ProgressDialog(this);
        nUser = SPClass.intGetSP("user");

        editTxtFolio = findViewById(R.id.editTxtFolio);
        recyclerViewArticles = findViewById(R.id.recyclerViewArticles);
        fBtnNext = findViewById(R.id.fBtnNext);
        recyclerViewArticles.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
        recyclerViewArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // Consultar la toma al escribir su folio
        editTxtFolio.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event is handled, so one Enter press starts one search, not two.
            // Returning true consumes the key so the field does nothing further with it.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
                backgroundProcess("searchFolio", "bar");
                return true;
            }
            return false;
        });

        // Capturar los artículos de la toma
        fBtnNext.setOnClickListener(view -> {
            // The button is visible only when getArticles found rows for nFolio, so the capture
            // screen always receives a folio with rows stored locally.
            functionsApp.goTakeInventoryActivity(nFolio);
            finish();
        });

        // De regreso de la captura se vuelve a la misma toma
        if (getIntent().getExtras() != null && getIntent().getExtras().getInt("nFolio") != 0) {
            // getInt returns 0 for a missing key, so an extra without "nFolio" leaves the field
            // empty and starts no search.
            editTxtFolio.setText(Integer.toString(getIntent().getExtras().getInt("nFolio")));
            backgroundProcess("searchFolio", "bar");
        }
    }

    /**
     * Downloads the articles of the typed count. They replace the rows of any other count; the
     * rows already stored for this same count keep what was counted.
     */
    public void searchFolio() {
        try {
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Consulta_Articulos_Toma_Android ?");
            // A null statement ends the search before getArticles runs, so the list keeps whatever
            // it showed.
            if (loComando == null) {
                baseApp.showSnackBar("Error al Crear SP Consulta_Articulos_Toma_Android");
                return;
            }
            // The folio must be exactly 1 to 9 digits. Empty text, signs and spaces are rejected,
            // and the largest value, 999999999, fits in an int, so Integer.valueOf below cannot
            // overflow.
            if (!editTxtFolio.getText().toString().matches("\\d{1,9}")) {
                baseApp.showAlertDialog("error", "Error", "Escribe un folio de toma válido.", true);
                return;
            }
            int nSearched = Integer.valueOf(editTxtFolio.getText().toString());
            loComando.setInt(1, nSearched);

            ResultSet Datos = loComando.executeQuery();
            int countArticles = 0;
            // Each row gets its own transaction. countArticles counts every row returned,
            // including rows already stored, so it only tells whether the count exists on the
            // server.
            while (Datos.next()) {
                realm.beginTransaction();
                // Only one count is stored at a time: another count's rows are replaced
                if (countArticles == 0 && realm.where(Articulos_Tomas.class).equalTo("toma", nSearched).findAll().size() == 0) {
                    realm.delete(Articulos_Tomas.class);
                }
                // A row is inserted only when this article of this count is not stored yet.
                // Example: searching 15 again with articles 1 and 2 stored and 1, 2, 3 returned
                // adds only article 3.
                if (realm.where(Articulos_Tomas.class).equalTo("toma", nSearched).equalTo("clave_articulo", Datos.getInt("clave_articulo")).findFirst() == null) {
                    realm.copyToRealm(new Articulos_Tomas(
                            Datos.getInt("toma")
                            , Datos.getInt("clave_articulo")
                            , Datos.getString("clave_anterior").trim()
                            , Datos.getString("articulo").trim()
                            , Datos.getString("nombre_articulo").trim()
                            , Datos.getString("nombre_unidad").trim()
                            , Datos.getString("nombre_unidad_alterna").trim()
                            , Datos.getString("nombre_ubicacion").trim()
                            , Datos.getInt("cantidad_comprometida")
                            , nUser));
                }
                realm.commitTransaction();
                countArticles++;
            }
            Datos.close();

            // On zero rows nFolio keeps its previous value, so getArticles goes on showing the
            // previous count's rows.
            if (countArticles == 0) {
                baseApp.showAlertDialog("error", "Error", "La toma " + nSearched + " no existe.", true);
            } else {
                nFolio = nSearched;
            }
        } catch (Exception ex) {
            // An error only raises a toast; getArticles still runs afterwards.
            baseApp.showToast("Error al buscar la toma: " + ex);
        }

        getArticles();
    }

    // Mostrar los artículos de la toma
    public void getArticles() {
        try {
            // Rows are filtered by nFolio, not by the typed text, and the next button is shown
            // only when this filter finds rows.
            RealmResults<Articulos_Tomas> listArticles = realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll();
            AdapterArticlesInventory adapterArticles = new AdapterArticlesInventory(this, listArticles);
            recyclerViewArticles.setAdapter(adapterArticles);
            fBtnNext.setVisibility(listArticles.size() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas" + ex);
        }
    }

    /**
     * Only typeLoad "bar" does anything, and only the process "searchFolio" is run; any other
     * value is ignored.
     */
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                // The work is posted to the main looper one second later, which gives the
                // non-cancelable dialog time to appear. searchFolio therefore still runs on the
                // main thread.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // The server check comes before the network check. Either failure shows an
                        // alert and skips the search.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "searchFolio":
                                        searchFolio();
                                        break;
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

                    // This sits after the try/catch so the dialog is dismissed on success, on
                    // failed checks and on exceptions alike.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }

    public void backFunction() {
        // super.onBackPressed is called directly because this class's onBackPressed calls
        // backFunction, so calling onBackPressed here would loop.
        spClass.deleteSP("app_function");
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        backFunction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate takes the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            backFunction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

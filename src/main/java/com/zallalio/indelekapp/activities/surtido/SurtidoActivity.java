/*
 * Fetches the user's picking operations, their lines and their lots from a stored procedure into
 * Realm, then lets the user browse the operations, open one to see its lines, and confirm a line
 * by scanning its article code. Server work goes through backgroundProcess, which shows a blocking
 * progress dialog and, once the server and network checks pass, runs the named step on the main
 * looper one second later. The fields cType, nOperation, nLineArticle and articleScann carry the
 * chosen operation and line from a tap, through the scanner result, into checkArticleDB. When
 * nOperation is 0 the operations list is showing, and onResume and the back handling both branch
 * on that.
 */
package com.zallalio.indelekapp.activities.surtido;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.surtido.AdapterArticlesOperations;
import com.zallalio.indelekapp.adapters.surtido.AdapterOperations;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Lotes_Articulos;
import com.zallalio.indelekapp.models.Operaciones_Surtido;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Picking operations.
 */
public class SurtidoActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    Realm realm;
    RecyclerView recyclerViewSurtido;
    RelativeLayout layoutNoData;
    ProgressDialog barLoading;
    Handler handler;
    MediaPlayer sound;
    /**
     * Holds the lines of the open operation; selectArticle reads it by adapter position, so it
     * must be the same list that was given to AdapterArticlesOperations.
     */
    ArrayList<Articulos_Operaciones_Surtido> listArticles = new ArrayList<>();
    /**
     * nOperation is the folio of the open operation, or 0 on the operations list; nLineArticle is
     * the line number of the tapped line.
     */
    int nUser, nOperation, nLineArticle;
    /**
     * cType is the operation type text, articleScann the article the tapped line expects,
     * cArticleCheck the scanned code and cArticle the confirmed article.
     */
    String cType, cArticle, articleScann, cArticleCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surtido);
        setTitle("Surtido");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        baseApp.setUpRealmConfig();
        // getDefaultInstance needs Realm.init to have run first; both follow BaseApp's Realm setup
        // here.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        barLoading = new ProgressDialog(this);
        nUser = SPClass.intGetSP("user");
        // Created here so that playSound always has a player to stop before replacing it.
        sound = MediaPlayer.create(this, R.raw.correct);

        recyclerViewSurtido = findViewById(R.id.recyclerViewSurtido);
        layoutNoData = findViewById(R.id.layoutNoData);
        recyclerViewSurtido.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerViewSurtido.setItemAnimator(new DefaultItemAnimator());
        recyclerViewSurtido.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // The first download shows the loading dialog, and the list is drawn from Realm when
        // downloadOperations ends.
        backgroundProcess("downloadOperations", "bar");
    }

    // Descarga las operaciones pendientes del usuario con sus artículos y lotes
    public void downloadOperations() {
        try {
            // loComando is null when BaseApp could not build the statement; otherwise the user
            // number fills its single parameter.
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Consulta_Operaciones_Surtido_Android ?");
            if (loComando == null) {
                baseApp.showSnackBar("Error al Crear SP Consulta_Operaciones_Surtido_Android");
            } else {
                loComando.setInt(1, nUser);

                // The procedure returns several results, and the loop walks them with
                // getMoreResults until there is neither a result set nor an update count
                // (getUpdateCount of -1). countResults counts every result, update counts
                // included, so the three blocks below depend on the order in which the procedure
                // emits them.
                boolean isResultSet = loComando.execute();
                int countResults = 0;

                while (true) {
                    if (!isResultSet) {
                        if (loComando.getUpdateCount() == -1) break;
                    } else {
                        ResultSet Datos = loComando.getResultSet();

                        // Result 0: the operations, which replace the ones stored before
                        if (countResults == 0) {
                            // The three tables are cleared together in one transaction before any
                            // row is written, so a result 0 with no rows leaves nothing stored; if
                            // result 0 is never reached, the old data stays.
                            realm.beginTransaction();
                            realm.delete(Operaciones_Surtido.class);
                            realm.delete(Articulos_Operaciones_Surtido.class);
                            realm.delete(Lotes_Articulos.class);
                            realm.commitTransaction();

                            while (Datos.next()) {
                                // Each row gets its own transaction, so rows committed before a
                                // failing row stay stored.
                                realm.beginTransaction();
                                realm.copyToRealm(new Operaciones_Surtido(
                                        Datos.getString("tipo").trim()
                                        , Datos.getInt("folio")
                                        , Datos.getString("nombre_ubicacion").trim()
                                        , Datos.getString("nombre_cliente").trim()
                                        , Datos.getString("fecha")
                                        , Datos.getString("nombre_color").trim()
                                        , Datos.getString("valor_color").trim()
                                        , Datos.getString("via_embarque").trim()
                                        , Datos.getInt("numero_articulos")));
                                realm.commitTransaction();
                            }
                        }

                        // Result 1: the pending lines of the operations
                        if (countResults == 1) {
                            while (Datos.next()) {
                                realm.beginTransaction();
                                realm.copyToRealm(new Articulos_Operaciones_Surtido(
                                        Datos.getString("tipo").trim()
                                        , Datos.getInt("folio")
                                        , Datos.getInt("clave_articulo")
                                        , Datos.getInt("ubicacion")
                                        , Datos.getInt("numero_linea")
                                        , Datos.getString("nombre_ubicacion").trim()
                                        , Datos.getString("nombre_cliente").trim()
                                        , Datos.getString("fecha")
                                        , Datos.getString("articulo").trim()
                                        , Datos.getString("clave_anterior").trim()
                                        , Datos.getString("nombre_articulo").trim()
                                        , Datos.getInt("cantidad")
                                        , Datos.getBoolean("con_problemas")
                                        , Datos.getBoolean("tiene_lotes")
                                        , Datos.getBoolean("inspeccion_exhaustiva")
                                        , Datos.getBoolean("requiere_gerente")));
                                realm.commitTransaction();
                            }
                        }

                        // Result 2: the lots that LotsActivity offers for the lines with lots
                        if (countResults == 2) {
                            while (Datos.next()) {
                                realm.beginTransaction();
                                realm.copyToRealm(new Lotes_Articulos(
                                        Datos.getInt("pedido")
                                        , Datos.getInt("clave_articulo")
                                        , Datos.getInt("numero_linea")
                                        , Datos.getInt("lote")
                                        , Datos.getString("numero_lote").trim()
                                        , Datos.getDouble("existencia")));
                                realm.commitTransaction();
                            }
                        }
                        Datos.close();
                    }

                    isResultSet = loComando.getMoreResults();
                    countResults++;
                }
            }
        } catch (Exception ex) {
            baseApp.showToast("Error al descargar las operaciones: " + ex);
            ex.printStackTrace();
        }

        // Runs after success and after failure alike, so the screen always shows what Realm holds.
        getOperations();
    }

    // Mostrar las operaciones
    public void getOperations() {
        try {
            // Resetting nOperation marks the operations view for onResume and backFunction.
            nOperation = 0;
            setTitle("Surtido");
            RealmResults<Operaciones_Surtido> listOperations = realm.where(Operaciones_Surtido.class).findAll();

            if (listOperations.size() == 0) {
                recyclerViewSurtido.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                AdapterOperations adapterOperations = new AdapterOperations(this, listOperations);
                recyclerViewSurtido.setAdapter(adapterOperations);
                recyclerViewSurtido.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las operaciones, reporta el siguiente error al departamento de Sistemas" + ex);
        }
    }

    // Muestra los artículos de la operación (AdapterOperations la llama al tocar una)
    public void viewArticlesOperation(String tipo, int folio) {
        try {
            // The type is trimmed because later queries and the title choice compare it by
            // equality.
            cType = tipo.trim();
            nOperation = folio;
            listArticles.clear();
            // Only lines matching both the type and the folio are gathered, and they replace the
            // previous contents of listArticles.
            listArticles.addAll(realm.where(Articulos_Operaciones_Surtido.class)
                    .equalTo("tipo", cType)
                    .equalTo("folio", nOperation)
                    .findAll());

            // Once its last line is picked the operation is gone: back to the operations
            if (listArticles.size() == 0) {
                getOperations();
            } else {
                // Example: the type Pedido de Cliente with folio 120 gives the title Pedido #120;
                // any other type with that folio gives Traspaso #120.
                setTitle((cType.equals("Pedido de Cliente") ? "Pedido #" : "Traspaso #") + nOperation);
                AdapterArticlesOperations adapterArticles = new AdapterArticlesOperations(this, listArticles);
                // The tapped row's position in the RecyclerView is used as the index into
                // listArticles.
                adapterArticles.setOnClickListener(view -> selectArticle(recyclerViewSurtido.getChildAdapterPosition(view)));
                recyclerViewSurtido.setAdapter(adapterArticles);
                recyclerViewSurtido.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas" + ex);
        }
    }

    // Surtir la partida tocada: se escanea su artículo
    public void selectArticle(int position) {
        // A line flagged requiere_gerente goes to the admin screen unless the isAdmin session key
        // is true, and no scan starts for it.
        if (listArticles.get(position).isRequiere_gerente() && !spClass.boolGetSP("isAdmin")) {
            functionsApp.goRequiresAdminActivity("El artículo requiere una inspección exhaustiva. Por favor, solicite a un gerente su revisión.");
        } else {
            // The line number is kept because the query in checkArticleDB filters on it as well as
            // on the article.
            nLineArticle = listArticles.get(position).getNumero_linea();
            openScann(listArticles.get(position).getArticulo());
        }
    }

    public void openScann(String article) {
        try {
            // The expected article is stored before scanning because the result only arrives
            // later, in onActivityResult.
            articleScann = article;
            IntentIntegrator intent = new IntentIntegrator(this);
            intent.addExtra("PROMPT_MESSAGE", "Código del artículo: " + article);
            intent.initiateScan();
        } catch (Exception e) {
            baseApp.showToast("Ocurrió el error: " + e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass; null contents mean the scanner was left without a code.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Scaneo cancelado.", Toast.LENGTH_LONG).show();
            } else {
                cArticleCheck = result.getContents().trim();
                // The server lookup goes through backgroundProcess so that the connection checks
                // and the loading dialog apply to it.
                backgroundProcess("checkArticleDB", "bar");
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Asks the server which article the scanned code belongs to and compares it with the article of
     * the tapped line: the right one is saved (or goes on to its lots), a wrong one is refused.
     */
    public void checkArticleDB() {
        try {
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Revisa_Articulo_Android ?");
            if (loComando == null) {
                baseApp.showSnackBar("Error al Crear SP Revisa_Articulo_Android");
                return;
            }
            // The scanned code is the single parameter; the procedure may return several rows, and
            // a match on any one of them counts.
            loComando.setString(1, cArticleCheck);

            boolean found = false;
            ResultSet Datos = loComando.executeQuery();
            while (Datos.next()) {
                if (Datos.getString("articulo").trim().equals(articleScann)) {
                    found = true;
                }
            }
            Datos.close();

            if (found) {
                playSound("yes");
                // The query matches type, folio, article and line number, so it finds the tapped
                // line itself.
                cArticle = articleScann;
                Articulos_Operaciones_Surtido article = realm.where(Articulos_Operaciones_Surtido.class)
                        .equalTo("tipo", cType)
                        .equalTo("folio", nOperation)
                        .equalTo("articulo", cArticle)
                        .equalTo("numero_linea", nLineArticle)
                        .findFirst();

                // Only lines with lots in a Pedido de Cliente go to the lots screen, with the
                // folio, article key and line number; any other line is saved here with an empty
                // lot.
                if (article.isTiene_lotes() && cType.equals("Pedido de Cliente")) {
                    functionsApp.goLotsActivity(nOperation, article.getClave_articulo(), nLineArticle, false);
                } else {
                    functionsApp.saveDetailSurtido(cType, nOperation, nLineArticle, cArticle, "", false);
                    // Reloads the lines from Realm so that the list shows their state after the
                    // save.
                    viewArticlesOperation(cType, nOperation);
                }
            } else {
                playSound("no");
                baseApp.showAlertDialog("error", "Error", "Ese artículo no existe en este pedido.", true);
            }
        } catch (Exception ex) {
            baseApp.showToast("Error al revisar el artículo: " + ex);
        }
    }

    public void playSound(String type) {
        try {
            // The current player is stopped and replaced by a new one for the chosen sound; a type
            // other than yes or no plays nothing.
            if (type.equals("yes")) {
                sound.stop();
                sound = MediaPlayer.create(this, R.raw.correct);
                sound.start();
            } else if (type.equals("no")) {
                sound.stop();
                sound = MediaPlayer.create(this, R.raw.incorrect);
                sound.start();
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurió el error: " + ex);
        }
    }

    public void backgroundProcess(String process, String typeLoad) {
        // bar is the only mode; any other typeLoad does nothing.
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                // The task is posted to the main looper, so it runs on the UI thread 1000 ms later
                // while the dialog is showing.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // Both the server check and the device's network check must pass; a
                        // process name not listed passes them and does nothing.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "downloadOperations":
                                        downloadOperations();
                                        break;
                                    case "checkArticleDB":
                                        checkArticleDB();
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

                    // The dialog is dismissed after a success, a failed check or an exception
                    // alike.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }

    // Desde los artículos regresa a las operaciones; desde las operaciones sale del módulo
    public void backFunction() {
        // In an operation's lines, Back returns to the operations; on the operations list it
        // clears the app_function session key and leaves through the superclass handler.
        if (nOperation != 0) {
            getOperations();
        } else {
            spClass.deleteSP("app_function");
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        backFunction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backFunction();
            // Returning true marks the Up press as handled here.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on return from the lots screen, which removes the line it saved
        if (nOperation != 0) {
            viewArticlesOperation(cType, nOperation);
        } else {
            // onResume also runs right after onCreate, so the operations already in Realm are
            // shown until the delayed download redraws the list.
            getOperations();
        }
    }
}

/*
 * Lists the articles stored in Realm for one goods entry or one return, and lets the user confirm
 * or report each article by swiping its row. A left swipe records the expected code and starts a
 * barcode scan. The result goes through checkArticle and backgroundProcess to checkArticleDB,
 * which asks a server stored procedure which article was scanned; on a match it queues
 * saveDetailEntry or saveDetailDevolution to post the receipt and delete the local row. A right
 * swipe opens a problem dialog that saveProblem reads later. Fields such as cArticleScann,
 * cArticle, entry and article carry state between these steps, so each step runs after the one
 * that sets them.
 */
package com.zallalio.indelekapp.activities.entries;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.entries.AdapterArticles;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Embarques;
import com.zallalio.indelekapp.models.Articulos_Entradas;
import com.zallalio.indelekapp.models.Entradas;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class ArticlesEntryActivity extends AppCompatActivity implements RealmChangeListener<RealmResults<Articulos_Embarques>> {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * Created by showAlertProblem and dismissed by saveProblem only when the server reports
     * success, so a rejected report leaves the dialog open for another try.
     */
    AlertDialog alert;
    /**
     * The inflated problem-dialog layout. saveProblem reads the radio group and the comment box
     * from it, so it is only usable after showAlertProblem has run.
     */
    View popupInputDialogView;

    private Realm realm;

    /**
     * Live Realm query for the current entry or return. Swipe positions from the adapter index
     * into it, so it must be the same list the adapter was built from; getArticles keeps this true
     * by replacing both together.
     */
    RealmResults<Articulos_Entradas> listArticles;

    RecyclerView recyclerViewArticles;

    Button btnReceive;

    /**
     * The entry or return number from the launching intent, or 0 when no extras are given.
     * bIsEntry decides whether it is matched against the "entrada" field or the "devolucion"
     * field.
     */
    int nEntry;
    int nUser;
    /**
     * entry and article copy the values shown in the problem dialog, because saveProblem runs
     * later through backgroundProcess and takes no parameters of its own.
     */
    int entry;

    int totalArticles;

    String article;

    /**
     * True for a goods entry, false for a return. It picks the Realm field, the window and dialog
     * titles, the save procedure and the flag sent with a problem report.
     */
    boolean bIsEntry;
    /**
     * Returned by isItemViewSwipeEnabled; onSwiped acts only while it is true.
     */
    boolean mSwipable = true;

    /**
     * cArticleScann is the trimmed code of the swiped row, i.e. the article expected.
     * cArticleCheck is the trimmed text read by the scanner. cArticle is the article the server
     * returned for that text, and the save methods use it to find the local row to delete.
     */
    String cArticleScann;
    String cArticle;
    String cArticleCheck;

    Handler handler;

    /**
     * Shared non-cancelable progress dialog, shown by backgroundProcess and dismissed when its
     * posted work finishes.
     */
    ProgressDialog barLoading;

    /**
     * Kept so playSound can stop and release the previous clip before creating the next one.
     */
    MediaPlayer sound;

    /**
     * Held so getArticles can detach the previous helper before attaching a new one; otherwise
     * each rebuild would add another swipe handler to the same list.
     */
    ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_entry);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Realm must be initialised before the default instance is opened. This instance stays
        // open until onDestroy.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        // User id read from shared preferences. It is sent with every server call, and id 2 makes
        // both save methods skip the server.
        nUser = spClass.intGetSP("user");

        // A player exists from the start so the first playSound call has something to stop and
        // release.
        sound = MediaPlayer.create(ArticlesEntryActivity.this, R.raw.correct);

        barLoading = new ProgressDialog(this);

        // Without extras the screen falls back to number 0 in return mode.
        if(getIntent().getExtras() != null){
            nEntry = getIntent().getExtras().getInt("nEntry");
            bIsEntry = getIntent().getExtras().getBoolean("bIsEntry");
        }else{
            nEntry = 0;
            bIsEntry = false;
        }

        if(bIsEntry){
            setTitle("Entrada "+nEntry);
        }else{
            setTitle("Devolución "+nEntry);
        }

        recyclerViewArticles = findViewById(R.id.recyclerViewArticles);
        btnReceive = findViewById(R.id.btnReceive);

        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewArticles.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
        recyclerViewArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // A long press on the receive button opens the main entries screen for this number.
        btnReceive.setOnLongClickListener(v -> {
            functionsApp.goMainEntriesActivity(nEntry);
            return false;
        });

        // onResume also calls getArticles, so on first start the list is built twice.
        getArticles();
    }

    /**
     * Rebuilds the list from Realm. It is called after every scan, save, cancel or problem action,
     * and binding a new adapter also brings a swiped row back into place. When no rows remain it
     * closes the screen, which is how the activity ends after the last article is received.
     */
    public void getArticles(){
        try{
            // The new reference is taken before the old one is closed. Realm counts open instances
            // per thread, so closing first could drop the count to zero and close the instance the
            // current results depend on.
            Realm previous = realm;
            realm = realm.getDefaultInstance();
            previous.close();
            if(bIsEntry){
                listArticles = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).findAll();
            }else{
                listArticles = realm.where(Articulos_Entradas.class).equalTo("devolucion", nEntry).findAll();
            }

            totalArticles = listArticles.size();

            if(listArticles.size() > 0) {
                recyclerViewArticles.setVisibility(View.VISIBLE);
                AdapterArticles adapterArticles = new AdapterArticles(this, listArticles);
                recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
                recyclerViewArticles.setAdapter(adapterArticles);

                // Detaches the previous helper so only one swipe handler is attached after a
                // rebuild.
                if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = new ItemTouchHelper(simpleCallback);
                itemTouchHelper.attachToRecyclerView(recyclerViewArticles);
            }else{
                // An empty result ends the activity, for example after the last article of an
                // entry has been saved and deleted.
                finish();
                baseApp.showToast("Esta entrada no tiene artículos registrados");
            }

        }catch (Exception ex){
            // Errors are shown with the exception text and logged rather than thrown.
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    /**
     * Starts the ZXing scanner for the article of a left-swiped row. The scan result arrives in
     * onActivityResult.
     */
    public void openScann(String article) {
        try {
            // Stored trimmed so it can be compared with the trimmed code the server returns in
            // checkArticleDB.
            cArticleScann = article.trim();
            IntentIntegrator intent = new IntentIntegrator(ArticlesEntryActivity.this);
            intent.addExtra("PROMPT_MESSAGE", "Código del artículo: "+article);
            intent.initiateScan();
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are passed on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled; getArticles rebinds the list so the
            // swiped row slides back.
            if (result.getContents() == null) {
                Toast.makeText(this, "Scaneo cancelado.", Toast.LENGTH_LONG).show();
                getArticles();
            } else {
                checkArticle(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Confirms that the expected article (cArticleScann) still has a row under the current entry
     * or return before asking the server about the scanned text. The actual comparison with the
     * scan happens in checkArticleDB.
     */
    public void checkArticle(String article){
        try{
            cArticleCheck = article.trim();

            RealmResults<Articulos_Entradas> articles;
            if(bIsEntry){
                articles = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).equalTo("articulo", cArticleScann).findAll();
            }else{
                articles = realm.where(Articulos_Entradas.class).equalTo("devolucion", nEntry).equalTo("articulo", cArticleScann).findAll();
            }

            // The server check is queued only when that row exists; otherwise a toast is shown and
            // nothing else happens.
            if(articles.size() > 0){
                backgroundProcess("checkArticleDB", "bar");
            }else{
                baseApp.showToast("Ocurrió un error, inténtalo de nuevo.");
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
            ex.printStackTrace();
        }
    }

    /**
     * Only "yes" and "no" are recognised, and any other value plays nothing. The current player is
     * stopped and released before a new one replaces it.
     */
    public void playSound(String type){
        try{
            if(type.equals("yes")) {
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(ArticlesEntryActivity.this, R.raw.correct);
                sound.start();
            }else if(type.equals("no")){
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(ArticlesEntryActivity.this, R.raw.incorrect);
                sound.start();
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    /**
     * Opens the problem dialog for a right-swiped row. The parameters shadow the fields of the
     * same names, and the local BaseApp, FunctionsApp and SPClass shadow the activity's fields.
     */
    public void showAlertProblem(int nEntry, String cArticle) {
        FunctionsApp functionsApp = new FunctionsApp(this);
        BaseApp baseApp = new BaseApp(this);
        SPClass spClass = new SPClass(ArticlesEntryActivity.this);
        try {
            alert = new AlertDialog.Builder(this).create();

            popupInputDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_problem_entries, null);
            TextView txtAlert = popupInputDialogView.findViewById(R.id.txtAlert);

            TextView txtViewEntry = popupInputDialogView.findViewById(R.id.txtViewEntry);
            TextView txtViewArticle = popupInputDialogView.findViewById(R.id.txtViewArticle);

            Button btnDialogSave = popupInputDialogView.findViewById(R.id.btnDialogSave);
            Button btnDialogCancel = popupInputDialogView.findViewById(R.id.btnDialogCancel);

            if(bIsEntry){
                txtAlert.setText("Problema de Entrada");
            }else{
                txtAlert.setText("Problema de Devolución");
            }

            // Saved to fields because the Save button only queues saveProblem, which reads these
            // values later.
            entry = nEntry;
            article = cArticle;

            txtViewEntry.setText(Integer.toString(nEntry));
            txtViewArticle.setText(cArticle);

            // A transparent window background leaves only the inflated layout visible.
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setView(popupInputDialogView);
            alert.show();

            btnDialogSave.setOnClickListener(v -> {
                //Guarda el problema
                backgroundProcess("saveProblem", "bar");
            });

            // Cancelling rebinds the list so the swiped row slides back into place.
            btnDialogCancel.setOnClickListener(view -> {
                alert.cancel();
                getArticles();
            });
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error, repórtalo al departamento de Sistemas: "+ex);
        }
    }

    /**
     * Validates and sends the report described in the dialog. It must run after showAlertProblem,
     * whose dialog view, entry and article it reads.
     */
    public void saveProblem(){
        try {
            RadioGroup radioGroup = popupInputDialogView.findViewById(R.id.radioGroupProblem);
            EditText editTxtComment = popupInputDialogView.findViewById(R.id.editTxtComment);

            String comments = editTxtComment.getText().toString();

            // Both a problem type and a non-empty comment are required, and the dialog stays open
            // otherwise. A comment of only spaces passes, because the length is checked without
            // trimming.
            if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                baseApp.showToast("Selecciona un Tipo de Problema.");
            } else if (comments.length() == 0) {
                baseApp.showToast("Escribe un comentario.");
            } else {
                try {
                    PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Registra_Problema_Entrada ?, ?, ?, ?, ?, ?, ?");
                    if (loComando == null) {
                        baseApp.showLog("Error al Crear Registra_Problema_Entrada");
                    } else {
                        try {
                            // The checked id is turned into a child index and back into a
                            // RadioButton so that its visible label can be sent as the problem
                            // type.
                            int id = radioGroup.getCheckedRadioButtonId();
                            View rButton = radioGroup.findViewById(id);
                            int radioIndex = radioGroup.indexOfChild(rButton);
                            RadioButton btn = (RadioButton) radioGroup.getChildAt(radioIndex);
                            String typeProblem = (String) btn.getText();

                            // Parameters in procedure order: user, entry or return number,
                            // article, type label, the entry flag, comment and a constant 0.
                            loComando.setInt(1, nUser);
                            loComando.setInt(2, entry);
                            loComando.setString(3, article);
                            loComando.setString(4, typeProblem);
                            loComando.setBoolean(5, bIsEntry);
                            loComando.setString(6, comments);
                            loComando.setInt(7, 0);

                            baseApp.showLog("SQL PARAMETERS 1: " + nUser);
                            baseApp.showLog("SQL PARAMETERS 2: " + entry);
                            baseApp.showLog("SQL PARAMETERS 3: " + article);
                            baseApp.showLog("SQL PARAMETERS 4: " + typeProblem);
                            baseApp.showLog("SQL PARAMETERS 5: " + bIsEntry);
                            baseApp.showLog("SQL PARAMETERS 6: " + comments);
                            baseApp.showLog("SQL PARAMETERS 7: " + 0);

                            ResultSet Datos = loComando.executeQuery();
                            // Each returned row with exito equal to 1 closes the dialog; any other
                            // value keeps it open and shows a toast.
                            while (Datos.next()) {
                                if (Datos.getInt("exito")==1) {
                                    baseApp.showToast("Problema guardado con éxito.");
                                    alert.dismiss();
                                } else {
                                    baseApp.showToast("Ocurrió un error insperado.");
                                }
                            }
                            loComando.close();
                            // After the result rows are read, the list is rebound whatever exito
                            // was, which restores the swiped row.
                            getArticles();
                        } catch (Exception ex) {
                            baseApp.showToast("Ocurrió el error: " + ex);
                            baseApp.showLog("Ocurrió el error: " + ex);
                        }
                    }
                } catch (Exception ex) {
                    baseApp.showToast("Ocurrió el error: " + ex);
                    baseApp.showLog("Ocurrió el error: " + ex);
                }
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    /**
     * Asks the server which article the scanned text belongs to and compares the answer with the
     * swiped row's code. For example, the user swipes row "ABC-1" and scans a label the procedure
     * resolves to "ABC-1 ", which trims to "ABC-1"; the success sound plays and the save is
     * queued. If it resolves to "XYZ-9", the error sound and an alert follow and the list is
     * rebuilt.
     */
    public void checkArticleDB() {

        BaseApp baseApp = new BaseApp(this);
        cArticleCheck = cArticleCheck.trim();

        try (Realm realm = Realm.getDefaultInstance()) {
            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                // The procedure runs only when a connection can be opened; otherwise the method
                // returns without a message.
                if (connectionClass.ConnectionMDS() != null) {
                    PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Revisa_Articulo_Android ?");
                    if (loComando == null) {
                        baseApp.showSnackBar("Error al Crear SP Revisa_Articulo_Android");
                    } else {
                        try {
                            loComando.setString(1, cArticleCheck);

                            int countResults = 0;
                            // execute() may yield several results. The loop walks them with
                            // getMoreResults until an update count of -1 signals the end, and only
                            // the first result set is read.
                            boolean isResultSet = loComando.execute();
                            while (true) {
                                if (isResultSet) {
                                    if (countResults == 0) {
                                        ResultSet Datos = loComando.getResultSet();
                                        while (Datos.next()) {
                                            // cArticle is overwritten for each returned row, and
                                            // the queued save reads it a second later, so with
                                            // several rows the last one decides which local row is
                                            // saved.
                                            cArticle = Datos.getString("articulo").trim();
                                            if (cArticle.equals(cArticleScann)) {
                                                playSound("yes");
                                                if(bIsEntry){
                                                    // The save is queued through backgroundProcess
                                                    // rather than called directly, so it runs after
                                                    // another one-second delay with its own connectivity
                                                    // checks.
                                                    backgroundProcess("saveDetailEntry", "bar");
                                                }else{
                                                    backgroundProcess("saveDetailDevolution", "bar");
                                                }
                                            } else {
                                                playSound("no");
                                                baseApp.showAlertDialog("error", "Error", "Ese artículo no existe en esta entrada.", true);
                                                getArticles();
                                            }
                                        }
                                        Datos.close();
                                    }
                                } else {
                                    int updateCount = loComando.getUpdateCount();
                                    if (updateCount == -1) {
                                        break;
                                    }
                                    baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + updateCount);
                                }
                                countResults++;
                                isResultSet = loComando.getMoreResults();
                            }
                            loComando.close();
                        } catch (Exception ex) {
                            baseApp.showToast("Error al buscar los pedidos: " + ex);
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                baseApp.showToast("Ocurrió el error" + ex);
            }

        } catch (Exception ex) {
            try {
                baseApp.showToast("Ocurrió el error: " + ex);
            } catch (Exception err1) {
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + err1);
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + err1);
                err1.printStackTrace();
            }
        }
    }

    /**
     * Posts one received article of an entry to the server and, on success, removes it from Realm.
     * For user id 2 only a toast is shown; nothing is sent or deleted.
     */
    public void saveDetailEntry(){
        try (Realm realm = Realm.getDefaultInstance()) {
            if (nUser != 2) {
                PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Entrada_Ubicacion_2022 ?, ?");
                if (loComando == null) {
                    baseApp.showLog("Error al Crear Guarda_Entrada_Ubicacion_2022");
                } else {
                    try {
                        String splitDetails = "";
                        RealmResults<Articulos_Entradas> articles = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).equalTo("articulo", cArticle).findAll();
                        if(articles.size() > 0){
                            splitDetails = splitDetails + articles.get(0).getEntrada() + "|";
                            splitDetails = splitDetails + articles.get(0).getArticulo() + "|";
                            splitDetails = splitDetails + articles.get(0).getNumero_linea() + "|";
                            splitDetails = splitDetails + articles.get(0).getUbicacion() + "Ç";
                        }
                        loComando.setInt(1, nUser);
                        loComando.setString(2, splitDetails);

                        baseApp.showLog("SQL PARAMETERS 1: "+nUser);
                        baseApp.showLog("SQL PARAMETERS 2: "+splitDetails);

                        ResultSet Datos = loComando.executeQuery();
                        while (Datos.next()) {
                            if (Datos.getInt("exito")==1) {
                                RealmResults<Articulos_Entradas> articles_entry = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).equalTo("articulo", cArticle).findAll();
                                // The quantity is read before the delete, because a managed Realm
                                // object can no longer be read once it has been removed.
                                int nAmount = articles_entry.get(0).getCantidad();

                                realm.beginTransaction();
                                // Every row with this entry and article is removed, not only the
                                // first.
                                articles_entry.deleteAllFromRealm();
                                realm.commitTransaction();

                                RealmResults<Articulos_Entradas> listLastArticle = realm.where(Articulos_Entradas.class).equalTo("entrada", nEntry).findAll();
                                // When the entry has no articles left, its Entradas header is
                                // deleted as well.
                                if(listLastArticle.size() == 0) {
                                    RealmResults<Entradas> entry = realm.where(Entradas.class).equalTo("entrada", nEntry).findAll();
                                    realm.beginTransaction();
                                    entry.deleteAllFromRealm();
                                    realm.commitTransaction();
                                }

                                // If this was the last article, getArticles finishes the activity.
                                getArticles();
                                baseApp.showAlertDialog("success", "Éxito","Se recibió de la entrada "+nEntry+" el artículo "+cArticle+", con "+nAmount+" piezas.", true);
                                baseApp.showToast("Artículo recibido con éxito.");
                            } else {
                                baseApp.showToast("Ocurrió un error.");
                            }
                        }
                        loComando.close();
                    }catch (Exception ex){
                        baseApp.showToast("Ocurrió el error: "+ex);
                        baseApp.showLog("Ocurrió el error: "+ex);
                    }
                }
            } else {
                baseApp.showToast("Guardado omitido por superusuario.");
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
            baseApp.showLog("Ocurrió el error: "+ex);
        }
    }

    /**
     * Same flow as saveDetailEntry but for a return. User 2 skips the server call here too.
     */
    public void saveDetailDevolution(){
        try (Realm realm = Realm.getDefaultInstance()) {
            if (nUser != 2) {
                PreparedStatement loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Devolucion_Ubicacion_2021 ?, ?");
                if (loComando == null) {
                    baseApp.showLog("Error al Crear Guarda_Devolucion_Ubicacion_2021");
                } else {
                    try {
                        String splitDetails = "";
                        RealmResults<Articulos_Entradas> articles = realm.where(Articulos_Entradas.class).equalTo("devolucion", nEntry).equalTo("articulo", cArticle).findAll();
                        if(articles.size() > 0){
                            splitDetails = splitDetails + articles.get(0).getDevolucion() + "|";
                            splitDetails = splitDetails + articles.get(0).getArticulo() + "|";
                            splitDetails = splitDetails + articles.get(0).getNumero_linea() + "Ç";
                        }
                        loComando.setInt(1, nUser);
                        loComando.setString(2, splitDetails);

                        baseApp.showLog("SQL PARAMETERS 1: "+nUser);
                        baseApp.showLog("SQL PARAMETERS 2: "+splitDetails);

                        ResultSet Datos = loComando.executeQuery();
                        while (Datos.next()) {
                            if (Datos.getInt("exito") == 1) {
                                RealmResults<Articulos_Entradas> articles_entry = realm.where(Articulos_Entradas.class).equalTo("devolucion", nEntry).equalTo("articulo", cArticle).findAll();
                                int nAmount = articles_entry.get(0).getCantidad();

                                realm.beginTransaction();
                                articles_entry.deleteAllFromRealm();
                                realm.commitTransaction();

                                RealmResults<Articulos_Entradas> listLastArticle = realm.where(Articulos_Entradas.class).equalTo("devolucion", nEntry).findAll();
                                if(listLastArticle.size() == 0) {
                                    // The return's header is matched on "devolucion" and deleted
                                    // once none of its articles remain.
                                    RealmResults<Entradas> entry = realm.where(Entradas.class).equalTo("devolucion", nEntry).findAll();
                                    realm.beginTransaction();
                                    entry.deleteAllFromRealm();
                                    realm.commitTransaction();
                                }

                                getArticles();
                                baseApp.showAlertDialog("success", "Éxito","Se recibió de la devolución "+nEntry+" el artículo "+cArticle+", con "+nAmount+" piezas.", true);
                                baseApp.showToast("Artículo recibido con éxito.");
                            } else {
                                baseApp.showToast("Ocurrió un error.");
                            }
                        }
                        loComando.close();
                    }catch (Exception ex){
                        baseApp.showToast("Ocurrió el error: "+ex);
                        baseApp.showLog("Ocurrió el error: "+ex);
                    }
                }
            } else {
                baseApp.showToast("Guardado omitido por superusuario.");
            }
        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
            baseApp.showLog("Ocurrió el error: "+ex);
        }
    }

    /**
     * Runs one of the named server steps after connection checks while a progress dialog is shown.
     * Only typeLoad "bar" does anything, and function names other than the four listed run
     * nothing.
     */
    public void backgroundProcess(final String function, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();
                // The work is posted to the main looper with a one-second delay, so it runs on the
                // UI thread after the dialog has been shown, and the JDBC calls block that thread
                // while they run.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // The server check comes first, then the device's network state; each
                        // failure shows its own alert instead of running the step.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(ArticlesEntryActivity.this)) {
                                switch (function) {
                                    case "checkArticleDB":
                                        checkArticleDB();
                                        break;
                                    case "saveDetailEntry":
                                        saveDetailEntry();
                                        break;
                                    case "saveDetailDevolution":
                                        saveDetailDevolution();
                                        break;
                                    case "saveProblem":
                                        saveProblem();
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
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onChange(RealmResults<Articulos_Embarques> articulos) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow closes the screen rather than navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * No drag directions and both horizontal swipe directions. A left swipe confirms an article by
     * scanning, and a right swipe reports a problem.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, @androidx.annotation.NonNull RecyclerView.ViewHolder target){
            // Returning false keeps rows from being reordered.
            return false;
        }

        @Override
        public void onSwiped (final RecyclerView.ViewHolder viewHolder,final int direction){
            if (simpleCallback.isItemViewSwipeEnabled()) {
                // The adapter position indexes listArticles, which getArticles binds to this same
                // adapter.
                int position = viewHolder.getAdapterPosition();

                switch (direction) {
                    case ItemTouchHelper.LEFT:
                        openScann(listArticles.get(position).getArticulo());
                        break;
                    case ItemTouchHelper.RIGHT:
                        // The problem dialog receives the row's "entrada" value for an entry and
                        // its "devolucion" value for a return.
                        showAlertProblem(bIsEntry ? listArticles.get(position).getEntrada() : listArticles.get(position).getDevolucion(), listArticles.get(position).getArticulo());
                        break;
                }
            }
        }

        @Override
        public void onChildDraw (Canvas c, RecyclerView
        recyclerView, RecyclerView.ViewHolder viewHolder,float dX, float dY,int actionState, boolean isCurrentlyActive){

            // Paints the area revealed under the row before super moves the row by dX: accent
            // colour with a check icon on a left swipe, primary colour with an archive icon on a
            // right swipe.
            new RecyclerViewSwipeDecorator.Builder(ArticlesEntryActivity.this,c,recyclerView,viewHolder, dX, dY, actionState, isCurrentlyActive)
                    .addSwipeLeftBackgroundColor(ContextCompat.getColor(ArticlesEntryActivity.this, R.color.colorAccent))
                    .addSwipeLeftActionIcon(R.drawable.ico_check)
                    .addSwipeRightBackgroundColor(ContextCompat.getColor(ArticlesEntryActivity.this, R.color.colorPrimary))
                    .addSwipeRightActionIcon(R.drawable.ico_archive_black_24dp)
                    .setActionIconTint(ContextCompat.getColor(recyclerView.getContext(), android.R.color.white))
                    .create()
                    .decorate ();

            super.onChildDraw(c,recyclerView,viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean isItemViewSwipeEnabled () {
            return mSwipable;
        }
    };

    @Override
    public void onResume(){
        // Rebuilds the list each time the screen returns to the foreground, including after the
        // scanner closes, so changes made in Realm while away are shown.
        super.onResume();
        getArticles();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Releases the last player created by playSound and closes the Realm instance the list was
        // built from.
        if (sound != null) sound.release();
        realm.close();
    }

}

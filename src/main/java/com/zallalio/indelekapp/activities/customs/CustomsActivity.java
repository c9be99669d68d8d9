/*
 * Lists the lines of one order kept locally in Realm, lets the user confirm each line by scanning
 * its barcode or report a problem with it, and finally sends the whole order to the server through
 * stored procedures. The order and user numbers come from SPClass preferences. Swiping a row left
 * starts the scan path (openScann, onActivityResult, checkArticle, checkArticleDB, then the lots
 * screen or saveDetailSurtido), and swiping right opens the problem dialog, whose save runs
 * saveProblem. Each server step runs through backgroundProcess, which shows a blocking progress
 * dialog and, if the server and network checks pass, runs the step on the main looper after a
 * one-second delay. Fields such as nLineArticle, articleScann, cArticleCheck and article carry the
 * chosen line from one step to the next, so each step relies on an earlier one having set them.
 */
package com.zallalio.indelekapp.activities.customs;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.customs.AdapterArticlesCustoms;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Aduanas;

import io.realm.Realm;
import io.realm.RealmResults;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class CustomsActivity extends AppCompatActivity {
    BaseApp baseApp                                 = new BaseApp(this);
    FunctionsApp functionsApp                       = new FunctionsApp(this);
    SPClass spClass                                 = new SPClass(this);
    RecyclerView recyclerViewArticles               ;
    Realm realm;
    /**
     * Order whose lines are shown. It is read from the "nOrder" preference in onCreate and read
     * again before several steps, so the preference stays the source of truth.
     */
    int nOrder                                      ;
    int nUser                                       ;
    /**
     * Backing list handed to the adapter. getArticles clears and refills it, and the swipe
     * callback reads rows from it by adapter position, so positions must match what is on screen.
     */
    ArrayList<Articulos_Aduanas> listArticles       = new ArrayList<>();
    CheckBox checkBoxAll                            ;
    ProgressDialog barLoading                       ;
    Handler handler                                 ;
    FloatingActionButton fBtnSave                   ;
    /**
     * Line number of the row last swiped left. checkArticleDB uses it to find the local line, and
     * saveDetailSurtido records it.
     */
    int nLineArticle                                ;
    MediaPlayer sound                               ;
    /**
     * Article code of the row last swiped right, kept so saveProblem can send it after the
     * dialog's save button is pressed.
     */
    String article                                  ;
    /**
     * Article code returned by the server lookup in checkArticleDB. saveDetailSurtido saves it as
     * the supplied article.
     */
    String cArticle                                 ;
    /**
     * Expected article code, saved to preferences by openScann and read back in checkArticle once
     * the scanner returns.
     */
    String articleScann                             ;
    int nUbication                                  ;

    View popupInputDialogView                       ;
    AlertDialog alert                               ;
    /**
     * Code read by the scanner, trimmed. It may differ from the expected code, because the server
     * lookup maps it to article codes.
     */
    String cArticleCheck                            ;
    /**
     * Gates every swipe through isItemViewSwipeEnabled. It stays false unless resetDefault finds
     * the isSupervisor preference set.
     */
    boolean mSwipable                               ;
    /**
     * Kept so that getArticles can detach the previous helper before attaching a new one,
     * otherwise each reload would add another swipe handler to the same list.
     */
    ItemTouchHelper itemTouchHelper                 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both numbers are stored in preferences by an earlier screen; an order number of zero is
        // taken to mean that no order was chosen.
        nUser = spClass.intGetSP("user");
        nOrder = spClass.intGetSP("nOrder");
        setTitle("Pedido #" + nOrder);

        realm = Realm.getDefaultInstance();
        barLoading = new ProgressDialog(this);

        if (nOrder == 0) {
            baseApp.showLog("folio: " + nOrder);
            baseApp.showToast("No se pudo seleccionar el folio del pedido correctamente, inténtalo de nuevo.");
            finish();
        }

        fBtnSave = findViewById(R.id.fBtnSave);
        fBtnSave.setOnClickListener(v -> uploadData());
        recyclerViewArticles    = findViewById(R.id.recyclerViewArticles);
        checkBoxAll             = findViewById(R.id.checkBoxAll);
        RecyclerView.LayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerViewArticles.setLayoutManager(mGridLayoutManagerDetails);
        recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
        recyclerViewArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));
        // Checking the box reloads the list with every line of the order, and unchecking it shows
        // only lines not yet supplied.
        checkBoxAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getArticles(isChecked);
        });
        // resetDefault runs after the first load; it creates the MediaPlayer that playSound stops
        // and releases, and it sets the flag that enables swiping.
        getArticles(false);
        resetDefault();
    }

    //Mostrar las partidas detalles
    public void getArticles(boolean allArticles){
        try {
            // A fresh default instance replaces the held one; it is opened before the old one is
            // closed, so an instance stays open the whole time.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            previous.close();
            listArticles.clear();
            int nTotalArticles = realm.where(Articulos_Aduanas.class)
                    .equalTo("pedido", nOrder)
                    .findAll()
                    .size();

            if(allArticles){
                listArticles.addAll(realm.where(Articulos_Aduanas.class)
                        .equalTo("pedido", nOrder)
                        .findAll());
            }else{
                listArticles.addAll(realm.where(Articulos_Aduanas.class)
                        .equalTo("pedido", nOrder)
                        .equalTo("surtido", false)
                        .findAll());
            }

            // An order with no stored lines closes the screen; the toast is still shown after
            // finish.
            if(nTotalArticles == 0){
                finish();
                baseApp.showToast("Este pedido no tiene artículos registrados");
            }else {

                recyclerViewArticles.setVisibility(View.VISIBLE);
                // A new adapter is built on each reload, which also redraws a row that a swipe
                // left moved off screen.
                AdapterArticlesCustoms adapterArticles = new AdapterArticlesCustoms(this, listArticles);
                recyclerViewArticles.setItemAnimator(new DefaultItemAnimator());
                recyclerViewArticles.setAdapter(adapterArticles);
                if (itemTouchHelper != null) itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = new ItemTouchHelper(simpleCallback);
                itemTouchHelper.attachToRecyclerView(recyclerViewArticles);

            }
        }catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los arículos, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", ""+ex);
        }
    }

    /**
     * Builds the problem dialog for one line, with the order, customer and article shown
     * read-only. Its save button defers to saveProblem through backgroundProcess, which reads the
     * radio group and comment from popupInputDialogView, so that view must stay the one currently
     * shown.
     */
    public void showAlertProblem(int nOrder, String nombre_cliente, String articulo) {
        FunctionsApp functionsApp = new FunctionsApp(this);
        BaseApp baseApp = new BaseApp(this);
        SPClass spClass = new SPClass(this);

        try {
            alert = new AlertDialog.Builder(this).create();
            LayoutInflater inflater = LayoutInflater.from(this);
            popupInputDialogView = inflater.inflate(R.layout.dialog_problem_surtido, null);

            TextView txtViewTypeOperation = popupInputDialogView.findViewById(R.id.txtViewTypeOperation);
            TextView txtViewOperation = popupInputDialogView.findViewById(R.id.txtViewOperation);
            TextView txtViewCustomer = popupInputDialogView.findViewById(R.id.txtViewCustomer);
            TextView txtViewArticle = popupInputDialogView.findViewById(R.id.txtViewArticle);

            Button btnDialogSave = popupInputDialogView.findViewById(R.id.btnDialogSave);
            Button btnDialogCancel = popupInputDialogView.findViewById(R.id.btnDialogCancel);


            txtViewTypeOperation.setText("Pedido");
            txtViewOperation.setText(Integer.toString(nOrder));
            txtViewCustomer.setText(nombre_cliente);
            txtViewArticle.setText(articulo);


            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setView(popupInputDialogView);
            alert.show();


            // Copied to fields because saveProblem takes no arguments and runs later, from the
            // delayed handler.
            order = nOrder;
            article = articulo;
            btnDialogSave.setOnClickListener(v -> {
                backgroundProcess("saveProblem","bar");
            });

            // Cancelling reloads the list so the row swiped right comes back into view.
            btnDialogCancel.setOnClickListener(view -> {
                alert.cancel();
                getArticles(checkBoxAll.isChecked());
            });
        }catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error, repórtalo al departamento de Sistemas: " + ex);
            ex.printStackTrace();
        }
    }

    //Parametros del problema
    int order                                   ;
    /**
     * Sends the problem chosen in the open dialog to Registra_Problema_Surtido with six
     * parameters: user, order, article, the text of the checked radio button, the comment and a
     * fixed 0. A missing problem type or an empty comment stops it with a toast before any
     * statement is prepared. Each returned row with exito equal to 1 closes the dialog and reloads
     * the list; any other value only shows a toast.
     */
    public void saveProblem(){
        try {
            String comments, typeProblem;
            boolean found = false;
            PreparedStatement loComando;
            RadioGroup radioGroup               = popupInputDialogView.findViewById(R.id.radioGroupProblem);
            EditText editTxtComment             = popupInputDialogView.findViewById(R.id.editTxtComment);
            comments = editTxtComment.getText().toString();

            //Find which Radio button has been checked
            if (radioGroup.getCheckedRadioButtonId() != View.NO_ID) {
                found = true;
            }

            if (!found) {
                baseApp.showToast("Selecciona un Tipo de Problema.");
                return;
            }

            if (comments.length() == 0){
                baseApp.showToast("Escribe un comentario.");
                return;
            }

            try {

                // execute_SP returns null when the statement cannot be prepared, which ends the
                // save with only a log entry.
                loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Registra_Problema_Surtido ?, ?, ?, ?, ?, ?");

                if (loComando == null) {
                    baseApp.showLog("Error al Crear REGISTRA_PROBLEMA_SURTIDO");
                    return;
                }
            } catch (Exception ex) {
                baseApp.showToast("Ocurrió el error: " + ex);
                baseApp.showLog("Ocurrió el error: " + ex);
                return;
            }

            try {

                //Find which RadioButton is clicked
                int id = radioGroup.getCheckedRadioButtonId();
                View radioButton = radioGroup.findViewById(id);
                int radioIndex = radioGroup.indexOfChild(radioButton);
                RadioButton btn = (RadioButton) radioGroup.getChildAt(radioIndex);
                typeProblem = (String) btn.getText();


                loComando.setInt(1, nUser);
                loComando.setInt(2, order);
                loComando.setString(3, article);
                loComando.setString(4, typeProblem);
                loComando.setString(5, comments);
                loComando.setInt(6,0);

                baseApp.showLog("SQL PARAMETERS 1: " + nUser);
                baseApp.showLog("SQL PARAMETERS 2: " + order);
                baseApp.showLog("SQL PARAMETERS 3: " + article);
                baseApp.showLog("SQL PARAMETERS 4: " + typeProblem);
                baseApp.showLog("SQL PARAMETERS 4: " + comments);
                baseApp.showLog("SQL PARAMETERS 6: " + "0");

                ResultSet Datos = loComando.executeQuery();
                while (Datos.next()) {
                    if (Datos.getInt("exito") == 1) {
                        baseApp.showToast("Problema guardado con éxito.");
                        alert.dismiss();
                        nOrder = spClass.intGetSP("nOrder");
                        getArticles(checkBoxAll.isChecked());
                    }else{
                        baseApp.showToast("Ocurrió un error insperado.");
                    }
                }
                Datos.close();
                loComando.close();

            }catch (Exception ex){
                try {
                    baseApp.showToast("Ocurrió el error: " + ex);
                    baseApp.showLog("Ocurrió el error: " + ex);
                } catch (Exception e) {
                    baseApp.showToast("Ocurrió el error: " + e);
                    baseApp.showLog("Ocurrió el error: " + e);
                }
            }

        } catch (Exception e) {
            baseApp.showToast("Ocurrió el error: " + e);
        }
    }

    /**
     * Saves the expected article to preferences before starting the ZXing scanner, so checkArticle
     * can still read it when the result comes back through onActivityResult.
     */
    public void openScann(String article) {
        try {
            spClass.strSetSP("articleScann", article);
            IntentIntegrator intent = new IntentIntegrator(this);

            intent.addExtra("PROMPT_MESSAGE","Código del artículo: " + article);
            intent.initiateScan();
        } catch (Exception e) {
            baseApp.showToast("Ocurrió el error: " + e);
        }
    }

    //Comparador de los artículos
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results not from the scanner, which are passed on
        // to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            // Empty contents mean the scan was cancelled; reloading the list brings back the row
            // swiped left.
            if (result.getContents() == null) {
                Toast.makeText(this, "Scaneo cancelado.", Toast.LENGTH_LONG).show();
                nOrder = spClass.intGetSP("nOrder");
                getArticles(checkBoxAll.isChecked());
            } else {
                checkArticle(result.getContents());
            }
        } else {
            // This is important, otherwise the result will not be passed to the fragment
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reloads the order, location and expected article from preferences, keeps the trimmed scanned
     * code in cArticleCheck, and starts the server check only if the expected article still has a
     * local line in this order. The local query matches on articleScann, not on the scanned code,
     * so it confirms that the line exists, not that the scan matches.
     */
    public void checkArticle(String article) {
        try {

            nOrder = spClass.intGetSP("nOrder");
            nUbication = spClass.intGetSP("nUbication");
            articleScann = spClass.strGetSP("articleScann");
            cArticleCheck = article.trim();
            RealmResults<Articulos_Aduanas> articles_order = realm.where(Articulos_Aduanas.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("articulo", articleScann)
                    .findAll();

            if (articles_order.size() > 0) {

                backgroundProcess("checkArticleDB", "bar");

            } else {
                baseApp.showLog("article: " + articleScann);
                baseApp.showToast("Ocurrió un error, el artículo " + articleScann + " se dejó de encontrar en el pedido # " + nOrder + ", inténtalo de nuevo.");
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
            ex.printStackTrace();
        }
    }

    /**
     * Swaps the single MediaPlayer for the correct or incorrect clip, stopping and releasing the
     * current one first; any type other than "yes" or "no" plays nothing and keeps the current
     * player.
     */
    public void playSound(String type) {
        try {

            if (type.equals("yes")) {
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(this, R.raw.correct);
                sound.start();
            } else if (type.equals("no")) {
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(this, R.raw.incorrect);
                sound.start();
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurió el error: " + ex);
        }
    }

    /**
     * Creates the first MediaPlayer, which playSound needs to exist before it calls stop and
     * release, and turns swiping on for supervisors.
     */
    public void resetDefault() {
        try {
            sound = MediaPlayer.create(this, R.raw.correct);

            if(spClass.boolGetSP("isSupervisor")){
                mSwipable  = true;
            }


        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
            ex.printStackTrace();
        }
    }

    /**
     * Upload is allowed only when no line of the order is still pending; when every line has
     * surtido set, the work runs through backgroundProcess.
     */
    public void uploadData() {
        try {
            // Only a pending line of this order blocks the upload.
            RealmResults<Articulos_Aduanas> articles = realm.where(Articulos_Aduanas.class)
                    .equalTo("pedido", nOrder)
                    .equalTo("surtido", false)
                    .findAll();
            if (articles.size() > 0) {
                baseApp.showAlertDialog("error", "Error", "Aún hay artículos pendientes de Surtir.", true);
            }else{
                backgroundProcess("uploadArticles", "bar");
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    /**
     * Sends the order to Guarda_Entrega_Aduana with the user, the order, the pipe-joined line
     * numbers from generateSplitDetails, an empty string and 0. A row with exito equal to 1 closes
     * the screen and deletes the nOrder preference, so the order is no longer taken as selected;
     * any other value only shows a toast.
     */
    public void uploadArticles(){
        try {
            String splitDetails;
            PreparedStatement loComando;

            loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Guarda_Entrega_Aduana ?, ?, ?, ?, ?");
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Guarda_Entrega_Aduana");
            } else {
                try {

                    splitDetails = generateSplitDetails();
                    loComando.setInt(1, nUser);
                    loComando.setInt(2, nOrder);
                    loComando.setString(3, splitDetails);
                    loComando.setString(4, "");
                    loComando.setInt(5,0);

                    baseApp.showLog("SQL PARAMETERS 1: " + nOrder);
                    baseApp.showLog("SQL PARAMETERS 2: " + nUser);
                    baseApp.showLog("SQL PARAMETERS 3: " + splitDetails);
                    baseApp.showLog("SQL PARAMETERS 4: ");
                    baseApp.showLog("SQL PARAMETERS 5: " + "0");

                    ResultSet Datos = loComando.executeQuery();
                    while (Datos.next()) {
                        if (Datos.getInt("exito") == 1) {
                            finish();
                            baseApp.showToast("Pedido entregado con éxito");
                            spClass.deleteSP("nOrder");
                        }else{
                            baseApp.showToast("Ocurrió un error.");
                        }
                    }
                    Datos.close();
                    loComando.close();

                } catch (Exception ex) {
                    baseApp.showAlert("Error", "Ocurrió el error: " + ex);
                    ex.printStackTrace();
                    baseApp.showLog("Error en SP Guarda_Entrega_Aduana, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso");
                }
            }
        } catch (Exception e) {
            baseApp.showToast("Ocurrió el error: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Asks Revisa_Articulo_Android which article codes match the scanned code and compares each
     * returned code with the expected article. A match plays the positive sound and then opens the
     * lots screen for lines with lots or records the line through saveDetailSurtido; a non-match
     * or an empty result plays the negative sound, shows an error and reloads the list.
     */
    public void checkArticleDB(){
        int countResults;
        Articulos_Aduanas art;
        BaseApp baseApp = new BaseApp(this);

        // número de artículo que lee el lector de barras que pudiera estar almacenado como alternativo
        cArticleCheck = cArticleCheck.trim();

        // A separate Realm instance is opened here and closed when the block ends; the field
        // instance is not used in this method.
        try (Realm realm = Realm.getDefaultInstance()) {

            countResults = 0;

            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                // The lookup runs only if ConnectionMDS returns a connection; otherwise the method
                // ends with no message.
                if(connectionClass.ConnectionMDS() != null) {
                    PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Revisa_Articulo_Android ?");
                    if (loComando == null) {
                        baseApp.showSnackBar("Error al Crear SP Revisa_Articulo_Android");
                    } else {
                        try {
                            loComando.setString(1, cArticleCheck);
                            boolean isResultSet = loComando.execute();

                            // Walks every result the procedure returns, using the JDBC rule that
                            // results are exhausted when no result set is current and
                            // getUpdateCount is -1. countResults counts results of either kind, so
                            // only a result set that comes first is read; later result sets are
                            // skipped and update counts are only logged.
                            while (true) {
                                if (isResultSet) {
                                    if (countResults == 0) {
                                        ResultSet Datos = loComando.getResultSet();
                                        boolean bFound = false;
                                        while (Datos.next()) {
                                            bFound = true;
                                            cArticle = (Datos.getString("articulo")).trim();
                                            // Each returned row is compared with the expected code
                                            // on its own, so a scanned alternate code is accepted
                                            // when it maps to the expected article.
                                            if (cArticle.equals(articleScann)) {
                                                playSound("yes");
                                                // The line is found by order, article and the line
                                                // number saved on swipe, so that among several lines
                                                // of the same article only the swiped one is picked.
                                                art = realm.where(Articulos_Aduanas.class)
                                                        .equalTo("pedido", nOrder)
                                                        .equalTo("articulo", cArticle)
                                                        .equalTo("numero_linea", nLineArticle).findFirst();
                                                if (art.isTiene_lotes()) {
                                                    functionsApp.goLotsActivity(nOrder, art.getClave_articulo(), nLineArticle, true);
                                                } else {
                                                    backgroundProcess("saveDetailSurtido", "bar");
                                                }
                                            }else{
                                                playSound("no");
                                                baseApp.showAlertDialog("error", "Error", "Ese artículo no existe en este pedido.", true);
                                                getArticles(checkBoxAll.isChecked());
                                            }
                                        }
                                        // A code the server does not know gives no row and is
                                        // refused like an article of another order.
                                        if (!bFound) {
                                            playSound("no");
                                            baseApp.showAlertDialog("error", "Error", "Ese artículo no existe en este pedido.", true);
                                            getArticles(checkBoxAll.isChecked());
                                        }
                                        Datos.close();
                                    }
                                }else{
                                    if (loComando.getUpdateCount() == -1) {
                                        break;
                                    }
                                    baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + loComando.getUpdateCount());
                                }
                                countResults ++;
                                isResultSet = loComando.getMoreResults();
                            }

                        } catch (Exception ex) {
                            baseApp.showToast("Error al buscar los pedidos: " + ex);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseApp.showToast("Ocurrió el error" + e);
            }

        } catch (Exception ex) {
            try {
                baseApp.showToast("Ocurrió el error: " + ex);
            } catch (Exception ex1) {
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + ex1);
                baseApp.showToast("Ocurrió un error al mostrar los pedidos: " + ex1);
                ex1.printStackTrace();
            }
        }
    }

    public String generateSplitDetails(){

        String stringSplit = "";
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Articulos_Aduanas> articles = realm.where(Articulos_Aduanas.class)
                    .equalTo("pedido", nOrder)
                    .findAll();

            int countArticles = articles.size();

            for (int i = 0; i < countArticles; i++) {
                stringSplit += articles.get(i).getNumero_linea() + "|";
            }
        }

        return stringSplit;
    }

    //Opción de Deslizar #1
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull final RecyclerView.ViewHolder viewHolder, int direction) {
            // Same check the helper applies through isItemViewSwipeEnabled, so no swipe acts while
            // mSwipable is false.
            if (simpleCallback.isItemViewSwipeEnabled()) {
                final int position = viewHolder.getAdapterPosition();

                switch (direction) {
                    case ItemTouchHelper.LEFT: {
                        // A left swipe starts scanning, but a line flagged requiere_gerente is
                        // sent to the admin screen instead unless the isAdmin preference is set.
                        // In both scanning paths the line number is saved first, because
                        // checkArticleDB needs it after the scanner returns.
                        if (listArticles.get(position).isRequiere_gerente()) {

                            //Solo validación para administradores.
                            if(!spClass.boolGetSP("isAdmin")) {
                                functionsApp.goRequiresAdminActivity("El artículo requiere una inspección exhaustiva. Por favor, solicite a un gerente su revisión.");
                            }else{
                                nLineArticle = listArticles.get(position).getNumero_linea();
                                openScann(listArticles.get(position).getArticulo());
                            }
                        } else {

                            nLineArticle = listArticles.get(position).getNumero_linea();
                            openScann(listArticles.get(position).getArticulo());
                        }
                        break;
                    }
                    // A right swipe opens the problem dialog for the swiped line.
                    case ItemTouchHelper.RIGHT: {
                        showAlertProblem(listArticles.get(position).getPedido(), listArticles.get(position).getNombre_cliente(), listArticles.get(position).getArticulo());
                        break;
                    }
                }
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // Paints the swipe background and icon behind the row: accent colour with a check icon
            // when swiping left (scan), primary colour with an archive icon when swiping right
            // (problem), then lets the superclass move the row.
            new RecyclerViewSwipeDecorator.Builder(CustomsActivity.this, c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    .addSwipeLeftBackgroundColor(ContextCompat.getColor(CustomsActivity.this, R.color.colorAccent))
                    .addSwipeLeftActionIcon(R.drawable.ico_check)
                    .addSwipeRightBackgroundColor(ContextCompat.getColor(CustomsActivity.this, R.color.colorPrimary))
                    .addSwipeRightActionIcon(R.drawable.ico_archive_black_24dp)
                    .setActionIconTint(ContextCompat.getColor(recyclerView.getContext(), android.R.color.white))
                    .create()
                    .decorate();

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return mSwipable;
        }
    };

    /**
     * Only the "bar" load type does anything. The task is posted to the main looper, so it runs on
     * the UI thread; the progress dialog can only be drawn during the 1000 ms before the task
     * starts blocking that thread. The server check runs before the network check, and each
     * failure shows its own dialog.
     */
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {

            case "bar": {

                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();


                handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(() -> {
                    try {

                        if(baseApp.verifyServerConnection()){
                            if(BaseApp.isOnline(this)) {
                                switch (process) {
                                    case "checkArticleDB":
                                        checkArticleDB();
                                        break;
                                    case "uploadArticles":
                                        uploadArticles();
                                        break;
                                    case "saveProblem":
                                        saveProblem();
                                        break;
                                    case "saveDetailSurtido": {
                                        // A line without lots is recorded here and the list
                                        // reloaded, so with the box unchecked the now supplied
                                        // line drops out.
                                        functionsApp.saveDetailSurtido("Pedido de Cliente", nOrder, nLineArticle, cArticle, "", true);
                                        getArticles(checkBoxAll.isChecked());
                                        break;
                                    }
                                    default:
                                        return;
                                }
                            }else{
                                baseApp.showAlertDialog("error","Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                            }
                        }else{
                            baseApp.showAlertDialog("error","Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                        }
                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }

                    // Reached on success and on a caught error alike, so the dialog is hidden in
                    // both cases.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }

                }, 1000);
                break;
            }

        }
    }

    public void backFunction() {
        try {
            finish();
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            backFunction();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up lines changed by the lots or admin screens and keeps the
        // filter the box shows.
        getArticles(checkBoxAll.isChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance held in the field, the last one getArticles opened.
        realm.close();
    }

}

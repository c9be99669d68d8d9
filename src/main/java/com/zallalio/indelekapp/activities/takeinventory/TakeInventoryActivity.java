/*
 * Lets the user step through the stored Articulos_Tomas rows of one folio, one article at a time,
 * edit each counted quantity and send the whole count to the server. The folio comes from the
 * intent, and nPosition indexes into the folio's rows, starting at 0. Every move with back, next,
 * the plus and minus buttons or the save button first writes the typed quantity into the current
 * row through save(). Saving then checks that some row has a nonzero quantity, and after a
 * one-second delay uploadArticles packs every row of the folio into one delimited string for a
 * stored procedure. The realm field is shared by these methods and is replaced, and the previous
 * instance closed, each time the current article is reloaded.
 */
package com.zallalio.indelekapp.activities.takeinventory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Tomas;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class TakeInventoryActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(TakeInventoryActivity.this);
    FunctionsApp functionsApp = new FunctionsApp(TakeInventoryActivity.this);
    SPClass spClass = new SPClass(TakeInventoryActivity.this);
    Realm realm;
    Handler handler;
    /**
     * nPosition is the zero-based index of the shown article in the folio's rows, so its default 0
     * opens the first one; nUser is sent as the second stored-procedure parameter.
     */
    int nFolio, nUser, nPosition, totalArticles;
    TextView txtViewArticle, txtViewName, txtViewAlternateKey, txtViewUbication, txtViewArticleUnit, txtViewUnit;
    EditText editTxtUnit;

    ProgressDialog barLoading;

    ImageButton iBtnAdd, iBtnRemove;

    RecyclerView recyclerViewArticles;

    FloatingActionButton floatingBtnSave, floatingBtnBack, floatingBtnNext;

    RealmResults<Articulos_Tomas> listArticles;
    /**
     * The row that save() writes the edited quantity into; it stays null until getPositionArticle
     * finds a row at nPosition.
     */
    Articulos_Tomas currentArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_inventory);
        setTitle("Captura de Artículos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        barLoading = new ProgressDialog(this);

        // Read once at creation; it does not change while the activity is open.
        nUser = SPClass.intGetSP("user");

        // TEXTVIEW
        txtViewArticle = findViewById(R.id.txtViewArticle);
        txtViewName = findViewById(R.id.txtViewName);
        txtViewAlternateKey = findViewById(R.id.txtViewAlternateKey);
        txtViewUbication = findViewById(R.id.txtViewUbication);
        txtViewArticleUnit = findViewById(R.id.txtViewArticleUnit);
        txtViewUnit = findViewById(R.id.txtViewUnit);

        // EDITTEXT
        editTxtUnit = findViewById(R.id.editTxtUnit);

        // IMAGEBUTTON
        iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnRemove = findViewById(R.id.iBtnRemove);

        // FLOATINGACTIONBUTTON
        floatingBtnBack = findViewById(R.id.floatingBtnBack);
        floatingBtnSave = findViewById(R.id.floatingBtnSave);
        floatingBtnNext = findViewById(R.id.floatingBtnNext);

        // A missing extras bundle and a folio of 0 are both rejected with a message.
        if (getIntent().getExtras() != null) {
            nFolio = getIntent().getExtras().getInt("nFolio");

            if (nFolio == 0){
                baseApp.showLog("folio: " + nFolio);
                baseApp.showToast("No se pudo seleccionar el folio de la toma correctamente, inténtalo de nuevo.");
                // finish() does not return from onCreate, so the listeners below are still set and
                // getPositionArticle still runs.
                finish();
            }

        }else {
            nFolio = 0;
            baseApp.showToast("Ocurrió un error, inténtalo de nuevo");
            finish();
        }

        // EDITTEXT
        editTxtUnit.setSelectAllOnFocus(true);

        iBtnAdd.setOnClickListener(view -> {
            buttonsCount("unidad_medida", "+");
        });

        iBtnRemove.setOnClickListener(view -> {
            buttonsCount("unidad_medida", "-");
        });

        floatingBtnBack.setOnClickListener(view -> back());

        floatingBtnSave.setOnClickListener(view -> checkUploadArticles());

        floatingBtnNext.setOnClickListener(view -> next());

        // The first article shown is the one at position 0, since nPosition has not been changed
        // yet.
        getPositionArticle();

    }

    /**
     * Deletes every Articulos_Tomas row, of all folios and not only this one, and reloads; with no
     * rows left getPositionArticle closes the screen.
     */
    public void resetDefault(){
        try {

            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();
            realm.beginTransaction();

            realm.delete(Articulos_Tomas.class);

            realm.commitTransaction();

            getPositionArticle();

        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    public void checkUploadArticles(){
        try {

            // A quantity typed into the field is stored first, as next() and back() do.
            save();

            // Upload only goes ahead if at least one stored Articulos_Tomas row of this folio has a
            // nonzero cantidad. With no rows at all, both counts are 0 and the error is shown.
            if (realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).equalTo("cantidad", 0).findAll().size() == realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll().size()){
                baseApp.showAlertDialog("error", "Error", "No hay detalles que guardar", true);
            }else {
                // The upload runs through backgroundProcess, which shows the progress dialog and
                // checks the connections first.
                backgroundProcess("uploadArticles", "bar");
            }

        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    public void back(){
        try {

            // The current quantity is stored before the position changes, because
            // getPositionArticle replaces currentArticle.
            save();

            // The back button is hidden at position 0 by controllButtons, so this is reached from
            // positions of 1 and up.
            if (realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll().size() > nPosition - 1){
                nPosition--;
                getPositionArticle();
            }else{
                baseApp.showToast("No hay más artículos que mostrar.");
            }

        }catch (Exception ex){
            baseApp.showToast("Ocurrió un error.");
            ex.printStackTrace();
        }
    }

    public void next(){
        try {

            save();

            // Moves only when a row exists after the current one: with 3 rows, position 1 goes to
            // 2, and position 2 gets the message since 3 > 3 is false.
            if (realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll().size() > nPosition + 1){
                nPosition++;
                getPositionArticle();
            }else{
                baseApp.showToast("No hay más artículos que mostrar.");
            }

        }catch (Exception e){
            baseApp.showToast("Ocurrió un error.");
        }
    }

    public void controllButtons(){
        try {

            // Next is hidden on the last row, for example at position 2 of 3 rows, and Back on the
            // first, so each button shows only where a move is possible.
            if (realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll().size() == nPosition + 1){
                floatingBtnNext.setVisibility(View.GONE);
            }else{
                floatingBtnNext.setVisibility(View.VISIBLE);
            }

            if (nPosition == 0){
                floatingBtnBack.setVisibility(View.GONE);
            }else{
                floatingBtnBack.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            baseApp.showToast("Ocurrió un error interno.");
        }
    }

    public void getPositionArticle(){
        try {
            // The instance of the previous position is closed once it is replaced.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();

            // Only rows whose toma equals this folio are listed, and nPosition indexes into this
            // result.
            listArticles = realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).sort("toma", Sort.DESCENDING).findAll();

            totalArticles = listArticles.size();

            if (listArticles.size() > 0){
                // The position must fall inside the list: with 3 rows, positions 0 to 2 are shown.
                if (listArticles.size() >= nPosition+1){
                    currentArticle = listArticles.get(nPosition);

                    getArticle();
                    controllButtons();
                }else{
                    baseApp.showToast("No hay más artículos que mostrar.");
                }
            }else{
                // A folio without stored rows closes the screen, since there is nothing to count.
                finish();
                baseApp.showToast("Esta toma no tiene artículos registrados, inténtalo de nuevo.");
            }

        }catch (Exception ex){
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los arículos, reporta el siguiente error al departamento de Sistemas" + ex);

            Log.e("ERR:", ex + "");
        }
    }

    public void getArticle(){
        try {

            if (currentArticle != null){
                txtViewArticle.setText(currentArticle.getArticulo().trim());
                txtViewName.setText(currentArticle.getNombre_articulo().trim());
                txtViewArticleUnit.setText("U.M: " + currentArticle.getNombre_unidad().trim());
                txtViewUnit.setText(currentArticle.getNombre_unidad().trim());
                // The stored quantity is shown as a plain integer, so an article not yet counted
                // shows 0.
                editTxtUnit.setText(Integer.toString(currentArticle.getCantidad()));

                // The alternate key line is hidden when the key is blank after trimming.
                if (!currentArticle.getClave_anterior().trim().isEmpty()){
                    txtViewAlternateKey.setVisibility(View.VISIBLE);
                    txtViewAlternateKey.setText(currentArticle.getClave_anterior().trim());
                }else {
                    txtViewAlternateKey.setVisibility(View.GONE);
                }

                // This alert appears each time the article is displayed, including when the user
                // returns to it with back or next.
                if (currentArticle.getCantidad_comprometida() > 0){
                    baseApp.showAlert("Comprometidas", "Hay " + currentArticle.getCantidad_comprometida() + " piezas comprometidas.");
                }
            }

        }catch (Exception e){
            baseApp.showToast("Ocurrió un error interno.");
        }
    }

    public void buttonsCount(String button, String action) {
        realm = Realm.getDefaultInstance();

        try {

            switch (button) {
                case "unidad_medida":
                    // An empty field counts as 0, and text that is not an int makes
                    // Integer.valueOf throw, which the catch below turns into a message.
                    int valor = 0;

                    if (editTxtUnit.getText().toString().length() == 0){
                        valor = 0;
                    }else{
                        valor = Integer.valueOf(editTxtUnit.getText().toString());
                    }

                    if (action.equals("+")) {
                        valor = valor + 1;
                        editTxtUnit.setText(Integer.toString(valor));
                    } else if (action.equals("-")) {
                        // Minus stops at zero: 5 becomes 4, while 0 stays 0.
                        if (valor != 0) {
                            valor = valor - 1;
                        }
                        editTxtUnit.setText(Integer.toString(valor));
                    }
                    break;
            }

            // Each tap is written to the current row at once, so the count is kept even if the
            // user never presses save.
            save();

        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
        realm.close();
    }

    public void save(){
        try {

            // The write needs an open transaction on the realm field, which is the instance that
            // currentArticle was loaded from.
            realm.beginTransaction();

            if (currentArticle != null){
                if (editTxtUnit.getText().toString().length() > 0){
                    currentArticle.setCantidad(Integer.valueOf(editTxtUnit.getText().toString()));
                }else{
                    // An empty field is stored as 0.
                    currentArticle.setCantidad(0);
                }
            }

            realm.commitTransaction();

        }catch (Exception e){
            // A quantity that is not an int throws inside the transaction; it is discarded so the
            // next save can open its own.
            if (realm.isInTransaction()) realm.cancelTransaction();
            baseApp.showToast("Ocurrió un error interno.");
        }
    }

    public void uploadArticles() {
        try {

            // The stored procedure takes three parameters: folio, user and the packed details
            // string.
            PreparedStatement loComando
                    = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Guarda_Detalles_Toma_Android ?, ?, ?");

            // When the statement can't be built only a log line is written, and the progress
            // dialog is still dismissed by backgroundProcess.
            if (loComando == null) {
                baseApp.showLog("Error al Crear SP Guarda_Detalles_Toma_Android");
            } else {

                try {

                    String newSplitDetails = generateSplitDetails();

                    loComando.setInt(1, nFolio);
                    loComando.setInt(2, nUser);
                    loComando.setString(3, newSplitDetails);

                    baseApp.showLog("SQL PARAMETERS 1: " + nFolio);
                    baseApp.showLog("SQL PARAMETERS 2: " + nUser);
                    baseApp.showLog("SQL PARAMETERS 3: " + newSplitDetails);

                    ResultSet Datos = loComando.executeQuery();

                    // Each returned row is checked for exito; a value of 1 shows success and
                    // closes the screen, and any other value shows an error.
                    while (Datos.next()) {

                        if(Datos.getInt("exito") == 1){
                            baseApp.showToast("Detalles subido con éxito");
                            finish();
                        } else{
                            baseApp.showToast("Ocurrió un error.");
                        }

                    }

                } catch (Exception ex) {
                    baseApp.showAlert("Error", "Ocurrió el error: " + ex);
                    baseApp.showLog("Error en SP Guarda_Detalles_Toma_Android, reporta el siguiente error al departamento de Sistemas: " + ex + " y se detuvo el proceso");
                }
                // The statement is closed whether the call succeeded or failed, since the inner
                // catch does not rethrow.
                loComando.close();

            }

        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    /**
     * Packs every row of the folio, including rows with a quantity of 0, as key|quantity|bad-state
     * quantity|pieces|bad-state pieces, and ends each record with Ç. Two rows give, for example,
     * A1|5|0|5|0ÇB2|3|1|3|0Ç. A folio with no rows gives an empty string.
     */
    public String generateSplitDetails(){
        String newSplitDetails = "";

        // A separate instance is opened here and closed by try-with-resources, so the shared realm
        // field is left untouched.
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Articulos_Tomas> articles = realm.where(Articulos_Tomas.class).equalTo("toma", nFolio).findAll();

            int countArticles = articles.size();

            for (int i = 0; i < countArticles; i++) {
                newSplitDetails = newSplitDetails + articles.get(i).getClave_articulo() + "|";
                newSplitDetails = newSplitDetails + articles.get(i).getCantidad() + "|";
                newSplitDetails = newSplitDetails + articles.get(i).getCantidad_mal_estado() + "|";
                newSplitDetails = newSplitDetails + articles.get(i).getPiezas() + "|";
                newSplitDetails = newSplitDetails + articles.get(i).getPiezas_mal_estado() + "Ç";
            }
        }

        return newSplitDetails;
    }

    /**
     * Only the bar type with the uploadArticles process does anything; any other value falls
     * through the switch without effect.
     */
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);

                barLoading.show();
                // The handler is on the main looper, so the checks and the upload run on the UI
                // thread one second after the dialog is shown.
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // The server connection is tested before the device's network, and each
                        // failure shows its own alert.
                        if (baseApp.verifyServerConnection()) {
                            if (BaseApp.isOnline(TakeInventoryActivity.this)) {
                                switch (process) {
                                    case "uploadArticles":
                                        uploadArticles();
                                        break;
                                }
                            } else {
                                baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.",true);
                        }
                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }

                    // The dialog is dismissed after the attempt, whether it succeeded, failed or
                    // was never started.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_take_inventory, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow does not just close the activity: backFunction also reopens the
        // take-inventory screen for this folio.
        if (id == android.R.id.home){
            backFunction();
        }else if (id == R.id.menu_article){
            // Opens the articles screen with the code of the article being shown.
            functionsApp.goMainArticlesActivity(currentArticle.getArticulo());
        }

        return super.onOptionsItemSelected(item);
    }

    public void backFunction() {
        try {

            // The current screen is finished first and the take-inventory screen is then started
            // with the same folio, so the back stack does not keep this one.
            finish();
            functionsApp.goMainTakeInventoryActivity(nFolio);

        }catch (Exception ex){
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whichever instance the realm field holds at this point; instances that were
        // replaced earlier were closed when they were replaced.
        if (realm != null) realm.close();
    }

}

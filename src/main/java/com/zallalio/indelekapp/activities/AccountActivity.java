/*
 * Shows the signed-in user's stored name, number and branch, then asks the web API for that user's
 * picking figures: orders and lines served out of the total, and seconds per order. The request
 * runs through backgroundProcess, which shows a progress dialog that can't be cancelled and runs
 * the work on the main looper one second later. Logging out removes the session keys that
 * LoginActivity stores and opens the login.
 */
package com.zallalio.indelekapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.api.ApiClient;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.ScoreCard;
import com.zallalio.indelekapp.models.WResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Account of the signed-in user: the session data, the picker's ScoreCard from the web API and
 * the log out.
 */
public class AccountActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    Handler handler;
    ProgressDialog barLoading;
    TextView txtViewName, txtViewUser, txtViewBranchOffice, txtViewOrders, txtViewLines, txtViewTimes;
    Button btnLogOut;
    /**
     * User number from the session, read once in onCreate and sent as the "user" parameter of the
     * score card request.
     */
    int nUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Mi cuenta");

        barLoading = new ProgressDialog(this);

        nUser = spClass.intGetSP("user");

        txtViewName = findViewById(R.id.txtViewName);
        txtViewUser = findViewById(R.id.txtViewUser);
        txtViewBranchOffice = findViewById(R.id.txtViewBranchOffice);
        txtViewOrders = findViewById(R.id.txtViewOrders);
        txtViewLines = findViewById(R.id.txtViewLines);
        txtViewTimes = findViewById(R.id.txtViewTimes);
        btnLogOut = findViewById(R.id.btnLogOut);

        txtViewName.setText(spClass.strGetSP("name"));
        txtViewUser.setText("Usuario: " + nUser);
        txtViewBranchOffice.setText("Sucursal: " + spClass.intGetSP("sucursal"));

        btnLogOut.setOnClickListener(v -> logOut());
        // Starts the score card load as soon as the screen opens; "bar" is the only load type
        // backgroundProcess handles.
        backgroundProcess("getScoreCard", "bar");
    }//activity

    // Cifras de surtido del usuario
    public void getScoreCard() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("user", String.valueOf(nUser));
        // execute() blocks until the call ends, and Retrofit's body() is null for an unsuccessful
        // HTTP response, which the null check below sends to the error branch.
        WResponse wResponse = ApiClient.getApi().getScoreCard(params).execute().body();
        if (wResponse != null && wResponse.isSuccess()) {
            ScoreCard scoreCard = wResponse.getScorecard();
            txtViewOrders.setText("Pedidos surtidos: " + scoreCard.getPedidos_surtidos() + " de " + scoreCard.getPedidos_totales());
            txtViewLines.setText("Partidas surtidas: " + scoreCard.getPartidas_surtidas() + " de " + scoreCard.getPartidas_totales());
            txtViewTimes.setText("Segundos por pedido: mínimo " + scoreCard.getSegundos_minimo() + ", máximo " + scoreCard.getSegundos_maximo()
                    + ", promedio " + scoreCard.getSegundos_promedio());
        } else {
            // With no response the message ends in a period; with one it carries the server's
            // message after a colon.
            baseApp.showAlertDialog("error", "Error", "No se pudo cargar el ScoreCard" + (wResponse != null ? ": " + wResponse.getMessage() : "."), true);
        }
    }//getScoreCard

    // Borra la sesión y regresa al login
    public void logOut() {
        // Removes the five keys LoginActivity sets; bLoadData is left as it is, and the next login
        // sets it to true again.
        spClass.deleteSP("user");
        spClass.deleteSP("name");
        spClass.deleteSP("isAdmin");
        spClass.deleteSP("isSupervisor");
        spClass.deleteSP("sucursal");
        functionsApp.goLoginActivity();
    }//logOut

    //<editor-fold desc="Background process">
    public void backgroundProcess(String process, String typeLoad) {
        // Any typeLoad other than "bar" does nothing, so the process is not run at all.
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                // The runnable runs on the main looper one second later, after the dialog has been
                // shown, so getScoreCard can set the text views directly.
                handler.postDelayed(() -> {
                    try {
                        if (BaseApp.isOnline(this)) {
                            switch (process) {
                                case "getScoreCard":
                                    getScoreCard();
                                    break;
                                default:
                                    return;
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        }
                    } catch (Exception ex) {
                        // Exceptions thrown by getScoreCard, such as a failed request, end here as
                        // an alert with the exception text.
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Reached after success, the offline message or an exception, so the dialog
                    // doesn't stay up on those paths.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }//backgroundProcess
    //</editor-fold>

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up only finishes this screen, unlike the screens that route back through
            // backFunction.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

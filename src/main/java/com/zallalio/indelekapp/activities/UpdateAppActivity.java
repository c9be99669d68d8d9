/*
 * Shows the installed version name and asks the web API for the latest published version, then
 * compares its version code with the installed one to tell the user whether an update exists.
 * onCreate reads the package info first and starts the check only if that succeeds, so
 * getLastVersion can rely on packageInfo. The request goes through backgroundProcess, which shows
 * a progress dialog and runs it on the main looper one second later; Back and Up return through
 * backFunction.
 */
package com.zallalio.indelekapp.activities;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.api.ApiClient;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.WResponse;

/**
 * Checks for a newer version of the app: the latest version of the web API against the installed
 * one.
 */
public class UpdateAppActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    Handler handler;
    ProgressDialog barLoading;
    TextView txtViewVersion, txtViewStatus;
    /**
     * Set once in onCreate; it stays null only when reading it failed, and then no check is
     * started.
     */
    PackageInfo packageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Actualizar aplicación");

        barLoading = new ProgressDialog(this);

        txtViewVersion = findViewById(R.id.txtViewVersion);
        txtViewStatus = findViewById(R.id.txtViewStatus);

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            txtViewVersion.setText("Versión instalada: " + packageInfo.versionName);
            // Inside the try, so a failure to read the package info also skips the version check.
            backgroundProcess("getLastVersion", "bar");
        } catch (Exception ex) {
            baseApp.showAlert("Error", "No se pudo leer la versión instalada: " + ex);
        }
    }//activity

    // Compara la última versión publicada con la instalada
    public void getLastVersion() throws Exception {
        // body() is null for an unsuccessful HTTP response, which lands in the error branch below.
        WResponse wResponse = ApiClient.getApi().getLastVersion().execute().body();
        if (wResponse != null && wResponse.isSuccess()) {
            WResponse.Version version = wResponse.getVersion();
            // Only the numeric codes are compared, not the names: with an installed code of 12, a
            // published 13 reports a new version, while 12 or 11 report the latest.
            if (version.getVersion_code() > packageInfo.versionCode) {
                txtViewStatus.setText("Hay una nueva versión disponible: " + version.getVersion_name());
            } else {
                txtViewStatus.setText("Tienes la versión más reciente.");
            }
        } else {
            baseApp.showAlertDialog("error", "Error", "No se pudo consultar la última versión" + (wResponse != null ? ": " + wResponse.getMessage() : "."), true);
        }
    }//getLastVersion

    //<editor-fold desc="Background process">
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                // Runs on the main thread one second later, after the dialog is shown, so
                // getLastVersion can set the status text directly.
                handler.postDelayed(() -> {
                    try {
                        if (BaseApp.isOnline(this)) {
                            switch (process) {
                                case "getLastVersion":
                                    getLastVersion();
                                    break;
                                default:
                                    return;
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        }
                    } catch (Exception ex) {
                        // Exceptions from the request, such as a network failure, arrive here as
                        // an alert.
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Reached after the check, the offline message or an exception, so the dialog
                    // doesn't stay up on those paths.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }//backgroundProcess
    //</editor-fold>

    /**
     * The caller was finished when this screen opened: with a session it goes back to the menu,
     * otherwise to the login.
     */
    public void backFunction() {
        // A nonzero "user" counts as a signed-in session, as stored by LoginActivity.
        if (spClass.intGetSP("user") != 0) {
            functionsApp.goMainActivity();
        } else {
            functionsApp.goLoginActivity();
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
        }
        return super.onOptionsItemSelected(item);
    }
}

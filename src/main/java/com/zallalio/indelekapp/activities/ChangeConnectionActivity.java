/*
 * Edits the stored web API address and SQL Server settings, with the fields prefilled from the
 * current values. One button asks the web API at the typed address for the database settings and
 * only fills the fields. Saving checks that every field is filled and the port is a number, then
 * verifyConnection opens a test connection with the typed values and writes all six to SPClass
 * only when it opens. Both network steps go through backgroundProcess; the parsed port passes from
 * saveData to verifyConnection in nPort.
 */
package com.zallalio.indelekapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.api.ApiClient;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.WResponse;

import java.sql.Connection;

/**
 * Edits the SQL Server connection settings that ConnectionClass reads (db_server, db_port, db_name,
 * db_user, db_password) and the web API's address (url_api). They can be filled from the web API at the typed
 * address; they are saved only once the connection with them works.
 */
public class ChangeConnectionActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    Handler handler;
    ProgressDialog barLoading;
    EditText editTxtUrlApi, editTxtServer, editTxtPort, editTxtDataBase, editTxtUser, editTxtPassword;
    Button btnGetData, btnSave;
    /**
     * Port parsed in saveData and read later by verifyConnection; saveData must run first so it
     * holds the typed value.
     */
    int nPort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_connection);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Cambiar conexión");

        barLoading = new ProgressDialog(this);

        editTxtUrlApi = findViewById(R.id.editTxtUrlApi);
        editTxtServer = findViewById(R.id.editTxtServer);
        editTxtPort = findViewById(R.id.editTxtPort);
        editTxtDataBase = findViewById(R.id.editTxtDataBase);
        editTxtUser = findViewById(R.id.editTxtUser);
        editTxtPassword = findViewById(R.id.editTxtPassword);
        btnGetData = findViewById(R.id.btnGetData);
        btnSave = findViewById(R.id.btnSave);

        // Sin conexión configurada los campos quedan vacíos
        if (!spClass.strGetSP("db_server").equals("ND")) {
            editTxtServer.setText(spClass.strGetSP("db_server"));
            // The port is stored as an int, so it is turned back into text for the field.
            editTxtPort.setText(String.valueOf(spClass.intGetSP("db_port")));
            editTxtDataBase.setText(spClass.strGetSP("db_name"));
            editTxtUser.setText(spClass.strGetSP("db_user"));
            editTxtPassword.setText(spClass.strGetSP("db_password"));
        }
        // The API address is checked apart from db_server, so it is shown even when the database
        // settings are "ND".
        if (!spClass.strGetSP("url_api").equals("ND")) {
            editTxtUrlApi.setText(spClass.strGetSP("url_api"));
        }

        btnGetData.setOnClickListener(v -> backgroundProcess("getConnectionData", "bar"));
        btnSave.setOnClickListener(v -> saveData());
    }//activity

    // Llena los campos con los datos de conexión del web API en la dirección escrita
    public void getConnectionData() throws Exception {
        // Uses the address typed in the field, not the stored url_api, so settings can be fetched
        // before any address has been saved.
        WResponse wResponse = ApiClient.getApi(editTxtUrlApi.getText().toString().trim()).getConnectionData().execute().body();
        if (wResponse != null && wResponse.isSuccess()) {
            WResponse.Conexion conexion = wResponse.getConexion();
            editTxtServer.setText(conexion.getDb_server());
            editTxtPort.setText(String.valueOf(conexion.getDb_port()));
            editTxtDataBase.setText(conexion.getDb_name());
            editTxtUser.setText(conexion.getDb_user());
            editTxtPassword.setText(conexion.getDb_password());
        } else {
            baseApp.showAlertDialog("error", "Error", "No se pudieron obtener los datos de conexión" + (wResponse != null ? ": " + wResponse.getMessage() : "."), true);
        }
    }//getConnectionData

    /**
     * Checks the connection with the fields; verifyConnection stores them once it works.
     */
    public void saveData() {
        // Every field, the password included, must have non-blank text; the first empty one stops
        // the save with a single message.
        EditText[] fields = {editTxtUrlApi, editTxtServer, editTxtPort, editTxtDataBase, editTxtUser, editTxtPassword};
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                baseApp.showAlertDialog("error", "Error", "Llena todos los datos de conexión.", true);
                return;
            }
        }
        try {
            // Text that isn't an int, such as "14a3" or "99999999999" (beyond the int range),
            // throws NumberFormatException and gets the same message as a failed connection.
            nPort = Integer.parseInt(editTxtPort.getText().toString().trim());
        } catch (NumberFormatException ex) {
            baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor con estos datos, revísalos e inténtalo de nuevo.", true);
            return;
        }
        // The test runs a second later on the main looper and reads the nPort set just above.
        backgroundProcess("verifyConnection", "bar");
    }//saveData

    public void verifyConnection() throws Exception {
        // The password is passed untrimmed, here and when stored, so leading or trailing spaces
        // stay part of it; the other text fields are trimmed.
        Connection connection = new ConnectionClass(this).ConnectionMDS(editTxtServer.getText().toString().trim(), nPort,
                editTxtDataBase.getText().toString().trim(), editTxtUser.getText().toString().trim(), editTxtPassword.getText().toString());
        // A non-null connection means the settings worked; it is closed at once because it is only
        // a test.
        if (connection != null) {
            connection.close();
            // The six values are written only after the test succeeds, so a failed test leaves the
            // previous settings as they were.
            spClass.strSetSP("url_api", editTxtUrlApi.getText().toString().trim());
            spClass.strSetSP("db_server", editTxtServer.getText().toString().trim());
            spClass.intSetSP("db_port", nPort);
            spClass.strSetSP("db_name", editTxtDataBase.getText().toString().trim());
            spClass.strSetSP("db_user", editTxtUser.getText().toString().trim());
            spClass.strSetSP("db_password", editTxtPassword.getText().toString());
            baseApp.showToast("Conexión exitosa, datos guardados.");
            // Leaves for the menu or the login, depending on whether a session is stored.
            backFunction();
        } else {
            baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor con estos datos, revísalos e inténtalo de nuevo.", true);
        }
    }//verifyConnection

    //<editor-fold desc="Background process">
    public void backgroundProcess(String process, String typeLoad) {
        switch (typeLoad) {
            case "bar":
                barLoading.setMessage("Espera unos momentos...");
                barLoading.setCancelable(false);
                barLoading.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    try {
                        // Both processes need the device online, the database test included.
                        if (BaseApp.isOnline(this)) {
                            switch (process) {
                                case "getConnectionData":
                                    getConnectionData();
                                    break;
                                case "verifyConnection":
                                    verifyConnection();
                                    break;
                                default:
                                    return;
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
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

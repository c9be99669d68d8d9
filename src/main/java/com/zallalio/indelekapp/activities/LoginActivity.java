/*
 * Signs a user in against the database: the typed user and password go to a stored procedure, and
 * the first row it returns fills the session values in SPClass before the main menu opens. With no
 * saved database server the screen forwards straight to the connection settings. The check runs
 * through backgroundProcess, which calls login only when the device is online and the saved server
 * answers, and otherwise shows a message or a dialog leading to the connection screen.
 */
package com.zallalio.indelekapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Sign-in screen. Valida_Usuario_Android answers the session values (user, name, isAdmin,
 * isSupervisor, sucursal) that the other screens read; they are stored and the main menu opens.
 * When the saved server can't be reached, the message offers to change the connection.
 */
public class LoginActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    EditText editTxtUser, editTxtPassword;
    Button btnLogin;
    ProgressDialog barLoading;
    Handler handler;
    String cUser, cPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("Iniciar sesión");

        // Sin datos de conexión no se puede validar al usuario
        if (spClass.strGetSP("db_server").equals("ND")) {
            functionsApp.goChangeConnection();
            // Returning skips the view setup below, so none of the fields or the button are set up
            // on this path.
            return;
        }

        barLoading = new ProgressDialog(this);
        editTxtUser = findViewById(R.id.editTxtUser);
        editTxtPassword = findViewById(R.id.editTxtPassword);
        btnLogin = findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(v -> {
            cUser = editTxtUser.getText().toString().trim();
            // The user is trimmed but the password is kept as typed, so its spaces count.
            cPassword = editTxtPassword.getText().toString();
            // Both must be non-empty before any database work starts; otherwise only a toast is
            // shown.
            if (cUser.isEmpty() || cPassword.isEmpty()) {
                baseApp.showToast("Escribe tu usuario y contraseña");
            } else {
                backgroundProcess("login", "bar");
            }
        });
    }

    public void login() {
        try {
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Valida_Usuario_Android ?, ?");
            // Placeholder 1 takes the user and placeholder 2 the password, in the order of the
            // statement text.
            loComando.setString(1, cUser);
            loComando.setString(2, cPassword);
            ResultSet Datos = loComando.executeQuery();
            // Only the first row is read; no row means the user and password didn't match.
            if (Datos.next()) {
                spClass.intSetSP("user", Datos.getInt("user"));
                // Stored trimmed, since AccountActivity shows the name unchanged.
                spClass.strSetSP("name", Datos.getString("name").trim());
                spClass.boolSetSP("isAdmin", Datos.getBoolean("isAdmin"));
                spClass.boolSetSP("isSupervisor", Datos.getBoolean("isSupervisor"));
                spClass.intSetSP("sucursal", Datos.getInt("sucursal"));
                // Una sesión nueva descarga los datos del vendedor al abrir Ventas
                spClass.boolSetSP("bLoadData", true);
                // The result set is closed on both branches before moving on.
                Datos.close();
                functionsApp.goMainActivity();
            } else {
                Datos.close();
                baseApp.showToast("Usuario o contraseña incorrectos");
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }//login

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
                        if (BaseApp.isOnline(this)) {
                            // The saved server must answer before login runs; if it doesn't, the
                            // dialog's positive button opens the connection settings and Cancel
                            // just closes it.
                            if (baseApp.verifyServerConnection()) {
                                switch (process) {
                                    case "login":
                                        login();
                                        break;
                                    default:
                                        return;
                                }
                            } else {
                                new AlertDialog.Builder(this)
                                        .setTitle("Error")
                                        .setMessage("No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.")
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .setPositiveButton("Cambiar conexión", (dialog, which) -> functionsApp.goChangeConnection())
                                        .setNegativeButton("Cancelar", null)
                                        .show();
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        }
                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Reached after a login attempt, either error message or an exception, so the
                    // progress dialog doesn't stay up on those paths.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }//backgroundProcess
    //</editor-fold>
}

/*
 * Lets the user see, and with permission change, the branch office saved in the "sucursal"
 * preference. Opening the screen runs downloadData through backgroundProcess, which shows a
 * blocking progress dialog and, one second later on the main looper, checks network and server
 * before calling a stored procedure with the user id. Its first result set gives the permission
 * flag and the current branch, and its second the branch list, which is stored in Realm and shown
 * in the spinner. The save button runs saveData the same way, sending the selected branch id and
 * rewriting the preference only when the server confirms.
 */
package com.zallalio.indelekapp.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.ConnectionClass;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Sucursales;
import com.zallalio.indelekapp.models.Ubicaciones_Articulos;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * Live Realm query backing the spinner; saveData maps the selected spinner position back to a
     * branch id by indexing into it, so it must be filled before a save.
     */
    RealmResults<Sucursales> listBranchOffices;
    Handler handler;
    ProgressDialog barLoading;
    LinearLayout layoutNoPermissions;
    private Realm realm;
    Spinner spinnerBranchOffices;
    Button btnSave;
    ImageButton imgIcoBack;
    /**
     * nPosition is the spinner index preselected by populateSpinnerBranchOffices; it stays 0 when
     * no branch matches the stored one.
     */
    int nBranchOffice , nUser , nPosition = 0;
    /**
     * Set from the first result set of downloadData; until then it is false and the spinner stays
     * disabled.
     */
    boolean bHavePermissions = false;
    /**
     * Display names in Realm order; populateSpinnerBranchOffices appends to it and hands it to the
     * spinner adapter.
     */
    List<String> listBranchOfficesArray = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        getSupportActionBar().hide();
        // Realm must be initialised before getDefaultInstance, and this instance is the one closed
        // in onDestroy.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        barLoading = new ProgressDialog(this);

        // Read once and sent as the first parameter of both stored procedures.
        nUser = spClass.intGetSP("user");

        spinnerBranchOffices = findViewById(R.id.spinnerBranchOffices);
        layoutNoPermissions = findViewById(R.id.layoutNoPermissions);
        imgIcoBack = findViewById(R.id.imgIcoBack);
        btnSave = findViewById(R.id.btnSave);
        // Saving goes through backgroundProcess so it gets the same progress dialog, delay and
        // connectivity checks as the download.
        btnSave.setOnClickListener(v -> backgroundProcess("saveData", "bar"));

        imgIcoBack.setOnClickListener(v -> finish());
        backgroundProcess("downloadData", "bar");
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }//activity

    /**
     * Builds the spinner from the Sucursales rows in Realm and preselects the one whose id equals
     * the stored preference. For example, with stored branch 3 and ids [1, 3, 5], nPosition
     * becomes 1.
     */
    public void populateSpinnerBranchOffices() {
        try {
            listBranchOffices = realm.where(Sucursales.class).findAll();
            nBranchOffice = spClass.intGetSP("sucursal");
            for (int i = 0; i < listBranchOffices.size(); i++) {
                listBranchOfficesArray.add(listBranchOffices.get(i).getNombre_sucursal().trim());
                // With duplicate ids the last matching index wins.
                if (nBranchOffice == listBranchOffices.get(i).getSucursal()) {
                    nPosition = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listBranchOfficesArray);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerBranchOffices.setAdapter(adapter);

            spinnerBranchOffices.setEnabled(true);
            spinnerBranchOffices.setSelection(nPosition);
            // The spinner is first enabled so the selection can be set, then locked with a notice
            // when the user lacks permission to change branch.
            if (!bHavePermissions) {
                spinnerBranchOffices.setEnabled(false);
                layoutNoPermissions.setVisibility(View.VISIBLE);
            } else {
                spinnerBranchOffices.setEnabled(true);
                layoutNoPermissions.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "No se pudieron cargar las sucursales: " + ex);
        }
    }//populateSpinnerBranchOffices

    /**
     * Empties the Ubicaciones_Articulos table before contacting the server, so it is cleared even
     * when the connection or procedure fails.
     */
    public void downloadData() {
        try {
            int countResults = 0;

            realm.beginTransaction();
            realm.delete(Ubicaciones_Articulos.class);
            realm.commitTransaction();

            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                Connection connect = connectionClass.ConnectionMDS();

                if (connect != null) {
                    String CallSP = "EXECUTE ERP_CIE.dbo.Trae_Configuraciones_Usuario_Android ?";

                    PreparedStatement loComando = baseApp.execute_SP(CallSP);
                    try {
                        // The single parameter is the user id read in onCreate.
                        loComando.setInt(1, nUser);
                        boolean isResultSet = loComando.execute();
                        ResultSet Datos;

                        // Standard JDBC walk over every result of the procedure. It ends only when
                        // there is no result set and the update count is -1.
                        while (true) {
                            if (isResultSet) {
                                // Sucursales is emptied at the start of every result set. After
                                // result 0 the table is therefore empty, so the spinner is only
                                // filled after result 1 has been stored.
                                realm.beginTransaction();
                                realm.delete(Sucursales.class);
                                realm.commitTransaction();

                                if (countResults == 0) {
                                    Datos = loComando.getResultSet();
                                    while (Datos.next()) {
                                        // If several rows come back, the last row's flag and
                                        // branch win.
                                        bHavePermissions = Datos.getBoolean("puede_cambiar_sucursal");
                                        // Stored before the branch list arrives so
                                        // populateSpinnerBranchOffices preselects the server's
                                        // branch.
                                        spClass.intSetSP("sucursal", Datos.getInt("sucursal"));
                                    }
                                    Datos.close();
                                }

                                if (countResults == 1) {
                                    Datos = loComando.getResultSet();
                                    while (Datos.next()) {
                                        // Each branch row is written in its own transaction.
                                        realm.beginTransaction();
                                        Sucursales sucursal = new Sucursales(
                                                Datos.getInt("sucursal"),
                                                Datos.getString("nombre_sucursal").trim()
                                        );
                                        realm.copyToRealm(sucursal);
                                        realm.commitTransaction();
                                    }
                                    Datos.close();
                                }
                                populateSpinnerBranchOffices();
                            } else {
                                if (loComando.getUpdateCount() == -1) {
                                    break;
                                }
                                baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + loComando.getUpdateCount());
                            }

                            // countResults also counts update counts, so 0 and 1 refer to
                            // positions among all results, not just result sets.
                            countResults++;
                            isResultSet = loComando.getMoreResults();
                        }//while
                    } catch (Exception e) {
                        // Cancels a transaction left open by a failure mid-row, so later Realm
                        // writes on this instance can start.
                        if (realm.isInTransaction()) realm.cancelTransaction();
                        baseApp.showToast("Error al descargar los datos");
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseApp.showToast("Ocurrió el error" + e);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }//downloadData

    /**
     * Sends the user id and the branch chosen in the spinner to the saving procedure, then reads
     * the first result set for its success flag.
     */
    public void saveData() {
        try {
            int countResults = 0;
            try {
                ConnectionClass connectionClass = new ConnectionClass(this);
                Connection connect = connectionClass.ConnectionMDS();

                if (connect != null) {
                    String CallSP = "EXECUTE ERP_CIE.dbo.Guarda_Configuraciones_Usuario_Android ?, ?";

                    PreparedStatement loComando = baseApp.execute_SP(CallSP);
                    try {
                        // Maps the spinner position to the branch id through listBranchOffices. An
                        // exception here, for example a NullPointerException when the list was
                        // never loaded, is caught below as a save error.
                        nBranchOffice = listBranchOffices.get(spinnerBranchOffices.getSelectedItemPosition()).getSucursal();

                        loComando.setInt(1, nUser);
                        loComando.setInt(2, nBranchOffice);
                        baseApp.showLog("1: " + nUser);
                        baseApp.showLog("2: " + nBranchOffice);
                        boolean isResultSet = loComando.execute();
                        ResultSet Datos1;

                        while (true) {
                            if (isResultSet) {
                                if (countResults == 0) {
                                    Datos1 = loComando.getResultSet();
                                    while (Datos1.next()) {
                                        // The preference is updated only when exito is 1. Any
                                        // other value leaves it unchanged and shows no message.
                                        if (Datos1.getInt("exito") == 1) {
                                            baseApp.showAlertDialog("success", "Guardado con éxito", "Datos actualizados con éxito.", true);
                                            // Later screens that read "sucursal", such as
                                            // ArticlesCompromisedActivity, pick up the new branch.
                                            spClass.intSetSP("sucursal", nBranchOffice);
                                        }
                                    }
                                    Datos1.close();
                                }
                            } else {
                                if (loComando.getUpdateCount() == -1) {
                                    break;
                                }
                                baseApp.showLog("Result {} is just a count: {}" + countResults + ", " + loComando.getUpdateCount());
                            }
                            countResults++;
                            isResultSet = loComando.getMoreResults();
                        } //while
                    } catch (Exception e) {
                        baseApp.showToast("Error al guardar");
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                baseApp.showToast("Ocurrió el error" + e);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }//saveData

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
                        // Device connectivity is checked before the server, and each failure shows
                        // its own dialog instead of running the process.
                        if (BaseApp.isOnline(this)) {
                            if (baseApp.verifyServerConnection()) {
                                switch (process) {
                                    case "saveData":
                                        saveData();
                                        break;
                                    case "downloadData":
                                        downloadData();
                                        break;
                                    default:
                                        return;
                                }
                            } else {
                                baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                            }
                        } else {
                            baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                        }
                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Reached after success, a failed check or a caught exception, so the dialog
                    // is closed in each of those cases.
                    if (barLoading.isShowing()) {
                        barLoading.dismiss();
                    }
                }, 1000);
                break;
        }
    }//backgroundProcess
    //</editor-fold>

    @Override
    public void finish() {
        super.finish();
        // Reverses the slide animation applied in onCreate.
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate. After this, listBranchOffices can no longer be
        // read.
        realm.close();
    }
}

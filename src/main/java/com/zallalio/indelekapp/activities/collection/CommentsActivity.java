/*
 * Records a reshipment comment for one invoice of a collection relation and sends it to the
 * server, while tracking the device location. onCreate reads nRelation and nInvoice from the
 * intent, closing the screen when either one is missing or 0, and registers for network location
 * updates. A long press on the send button runs checkUploadData, which requires an enabled
 * location provider and a non-empty comment. backgroundProcess then checks the server and the
 * network and, one second later on the main thread, calls uploadData. On success, uploadData marks
 * the matching local Facturas_Cobranza rows as reshipped and stores the comment on them.
 */
package com.zallalio.indelekapp.activities.collection;

import android.app.ProgressDialog;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Facturas_Cobranza;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class CommentsActivity extends AppCompatActivity implements LocationListener{

    EditText editTxtComments;
    Button btnSend;
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    BaseApp baseApp = new BaseApp(this);
    LocationManager locationManager;
    /**
     * The location provider callbacks set and clear this flag, and every upload checks it. It
     * starts false, so uploads are allowed before any callback arrives.
     */
    Boolean locationDisabled = false;
    /**
     * latitudeUser and longitudeUser hold the latest fix, while the copies ending in 2 keep the
     * last non-zero values.
     */
    double latitudeUser = 0, longitudeUser = 0, latitudeUser2 = 0, longitudeUser2 = 0;
    private ProgressDialog dialog;
    int nRelation, nInvoice, nUser;
    private Realm realm;
    private RealmResults<Facturas_Cobranza> listInvoices;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_collection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Comentarios del Reembarque");

        editTxtComments = findViewById(R.id.editTxtComments);
        btnSend = findViewById(R.id.btnSend);

        nUser = SPClass.intGetSP("user");

        if(getIntent().getExtras() != null) {

            nRelation = getIntent().getExtras().getInt("nRelation");
            nInvoice = getIntent().getExtras().getInt("nInvoice");
            // getInt returns 0 for an absent key, so a missing id and an explicit 0 both close the
            // screen.
            if(nInvoice == 0 || nRelation == 0){

                baseApp.showLog("folio: "+nInvoice+", relacion: "+nRelation);
                baseApp.showToast("No se pudo seleccionar el folio del detalle, correctamente, inténtalo de nuevo.");
                finish();
            }

        } else {
            nInvoice = 0;
            nRelation = 0;
            baseApp.showToast("Ocurrió un error, inténtalo de nuevo");
            finish();
        }

        // Only a long press sends the comment; returning false leaves the long press unconsumed.
        btnSend.setOnLongClickListener(view -> {
            checkUploadData();
            return false;
        });

        dialog = new ProgressDialog(this);
        getLocation();
    }

    /**
     * The upload runs after this method has returned, so uploadData opens its own Realm instead of
     * using the one opened and closed here.
     */
    public void checkUploadData(){
        try {

            realm = Realm.getDefaultInstance();
            if(!locationDisabled){

                // The upload is queued only when the comment has text and the provider is enabled;
                // an empty comment shows a snackbar instead.
                if(editTxtComments.length() == 0) baseApp.showSnackBar("Debes escribir un comentario.");
                else backgroundProcess("uploadData", "bar", "");

            } else baseApp.showToast("Por favor, activa el GPS");
            realm.close();

        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    /**
     * Runs Reembarca_Factura_Cobranza_Android with the relation, invoice, user and comment, but
     * only when the local table has a row for that relation and invoice. Without such a row it
     * reports that the change could not be synced and never calls the server.
     */
    public void uploadData() {
        try {

            realm = Realm.getDefaultInstance();
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Reembarca_Factura_Cobranza_Android ?, ?, ?, ?");
            // A null statement is only logged, so the user sees no message and the dialog simply
            // closes.
            if(loComando == null)
                baseApp.showLog("Error al Crear SP Reembarca_Factura_Cobranza_Android");
            else {

                try {

                    listInvoices = realm.where(Facturas_Cobranza.class)
                            .equalTo("relacion", nRelation)
                            .equalTo("factura", nInvoice)
                            .findAll();
                    if(listInvoices.size() > 0) {

                        String comments = editTxtComments.getText().toString();

                        loComando.setInt(1, nRelation);
                        loComando.setInt(2, nInvoice);
                        // The user id is bound to the third parameter as a double.
                        loComando.setDouble(3, (double) nUser);
                        loComando.setString(4, comments);

                        baseApp.showLog("SQL PARAMETERS 1: "+nRelation);
                        baseApp.showLog("SQL PARAMETERS 2: "+nInvoice);
                        baseApp.showLog("SQL PARAMETERS 3: "+nUser);
                        baseApp.showLog("SQL PARAMETERS 4: "+comments);

                        ResultSet Datos = loComando.executeQuery();
                        // finish() runs for every returned row whatever exito holds, so any row
                        // closes the screen. When exito is 1, the local rows are updated before
                        // that happens.
                        while (Datos.next()) {

                            if(Datos.getInt("exito") == 1){

                                baseApp.showToast("Detalle reembarcado con éxito");
                                // The matching rows are queried again, and each is updated in its
                                // own transaction with reembarcada set to true and the sent
                                // comment stored.
                                listInvoices = realm.where(Facturas_Cobranza.class)
                                        .equalTo("relacion", nRelation)
                                        .equalTo("factura", nInvoice)
                                        .findAll();
                                int countInvoices = listInvoices.size();

                                if(countInvoices > 0) {

                                    for (Facturas_Cobranza oFacturas_Cobranza : listInvoices) {

                                        realm.beginTransaction();
                                        oFacturas_Cobranza.setReembarcada(true);
                                        oFacturas_Cobranza.setComentarios(comments);
                                        realm.commitTransaction();
                                    }/* finaliza for*/
                                }/* finaliza if listInvoices*/

                            } else baseApp.showToast("Ocurrió un error.");

                            finish();
                        }/*finaliza while*/

                    } else baseApp.showToast("No se pudo sincronizar el cambio en el Servidor.");

                } catch (Exception ex) {
                    baseApp.showAlert("Error", "Ocurrió el error: "+ex);
                    baseApp.showLog("Error en SP Reembarca_Factura_Cobranza_Android, reporta el siguiente error al departamento de Sistemas: " + ex+" y se detuvo el proceso" );
                }
                // Closing the statement also closes its result set.
                loComando.close();
            }
            realm.close();

        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a non-cancelable dialog with the given title and posts the work to the main looper
     * after 1000 ms. Here the server is checked before the network. For the process
     * "checkConnnection", a failed check shows a toast and closes the activity instead of showing
     * an alert. Only "uploadData" does any work once both checks pass.
     */
    public void backgroundProcess(final String process, String typeLoad, String title) {

        switch (typeLoad) {

            case "bar":
                dialog.setTitle(title);
                dialog.setMessage("Espera unos momentos...");
                dialog.setCancelable(false);
                dialog.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    try {

                        if(baseApp.verifyServerConnection()) {
                            if(BaseApp.isOnline(CommentsActivity.this)) {

                                switch (process) {
                                    case "uploadData":
                                        uploadData();
                                    break;
                                    default:
                                        return;
                                }

                            } else if (process.equals("checkConnnection")) {
                                baseApp.showToast("Conéctate a Internet o revisa la conexión al Servidor");
                                finish();
                            } else {
                                baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);
                            }

                        } else if (process.equals("checkConnnection")) {
                            baseApp.showToast("Conéctate a Internet o revisa la conexión al Servidor");
                            finish();
                        } else baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);

                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    dialog.dismiss();
                }, 1000);

            break;
        }
    }

    /**
     * Subscribes this activity to network-provider fixes; without the location permission it only
     * shows a toast.
     */
    public void getLocation() {
        try {

            if(baseApp.statusPermissionUbication()) {

                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);

            } else baseApp.showToast("Por favor, activa el permiso de ubicación.");

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * requestLocationUpdates takes the minimum time in milliseconds and the minimum distance in
     * meters, so updates come at most every 400 ms and only after 1000 m of movement.
     */
    private static final long MIN_TIME = 400;
    private static final float MIN_DISTANCE = 1000;

    /**
     * A coordinate of exactly 0.0 updates latitudeUser or longitudeUser but not its copy. For
     * example, a latitude of 0.0 after an earlier fix at 19.4 leaves latitudeUser2 at 19.4.
     */
    public void onLocationChanged(Location location) {
        latitudeUser = location.getLatitude();
        longitudeUser = location.getLongitude();
        if (latitudeUser != 0.0)
            latitudeUser2 = latitudeUser;

        if (longitudeUser != 0.0)
            longitudeUser2 = longitudeUser;
    }

    /**
     * Sets the flag that makes checkUploadData refuse uploads until onProviderEnabled clears it.
     */
    public void onProviderDisabled(String provider) {
        baseApp.showToast("GPS desactivado. Por favor, actívalo");
        locationDisabled = true;
    }

    public void onStatusChanged(String provider, int status, Bundle extras) { }

    public void onProviderEnabled(String provider) {
        locationDisabled = false;
    }

    /**
     * Registers the listener again after onPause removed it; on first start this follows the
     * registration already made in onCreate.
     */
    public void onResume() {
        super.onResume();
        getLocation();
    }

    public void onPause() {
        super.onPause();
        // Without location permission no manager was created
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

}

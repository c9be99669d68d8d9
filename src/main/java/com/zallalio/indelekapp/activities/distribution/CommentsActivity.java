/*
 * Collects a re-shipment comment for one shipment document, sends it to the server through a
 * stored procedure and then marks the matching local Detalles_Relaciones rows. A long press starts
 * the send. checkUploadData checks the location flag and that a comment exists. backgroundProcess
 * then shows a blocking dialog and, one second later on the main thread, checks the server and the
 * network. Only after both checks does uploadData run the procedure. The locationDisabled flag is
 * shared state written by the LocationListener callbacks, which getLocation registers from
 * onCreate and onResume and onPause removes.
 */
package com.zallalio.indelekapp.activities.distribution;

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
import com.zallalio.indelekapp.models.Detalles_Relaciones;

import io.realm.Realm;
import io.realm.RealmResults;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Re-ships a shipment document with a comment; extras "nEmbarque" and "nFolio". A successful
 * server call marks the matching local Detalles_Relaciones rows "Reembarcado", so they are no
 * longer "En Reparto". A disabled location provider blocks the upload.
 */
public class CommentsActivity extends AppCompatActivity implements LocationListener {

    EditText editTxtComments;
    Button btnSend;
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    BaseApp baseApp = new BaseApp(this);
    LocationManager locationManager;
    /**
     * Starts false and changes only in onProviderDisabled and onProviderEnabled, so sending is
     * allowed until the provider reports being disabled.
     */
    Boolean locationDisabled = false;
    private ProgressDialog dialog;
    int nEmbarque, nFolio, nUser;
    private Realm realm;
    private RealmResults<Detalles_Relaciones> listsDetails;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_embark);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Comentarios del Reembarque");

        editTxtComments = findViewById(R.id.editTxtComments);
        btnSend = findViewById(R.id.btnSend);

        // This user id from shared preferences becomes the third procedure parameter.
        nUser = SPClass.intGetSP("user");

        if(getIntent().getExtras() != null) {

            nEmbarque = getIntent().getExtras().getInt("nEmbarque");
            nFolio = getIntent().getExtras().getInt("nFolio");
            // A zero shipment or folio counts as missing. finish() only schedules the close, so
            // the rest of onCreate still runs.
            if(nFolio == 0 || nEmbarque == 0){

                baseApp.showLog("folio: "+nFolio+", embarque: "+nEmbarque);
                baseApp.showToast("No se pudo seleccionar el folio del detalle, correctamente, inténtalo de nuevo.");
                finish();
            }

        } else {
            nFolio = 0;
            nEmbarque = 0;
            baseApp.showToast("Ocurrió un error, inténtalo de nuevo");
            finish();
        }

        // Sending needs a long press.
        btnSend.setOnLongClickListener(view -> {
            // Returning false leaves the long click unconsumed.
            checkUploadData();
            return false;
        });

        dialog = new ProgressDialog(this);
        getLocation();
    }

    public void checkUploadData(){
        try {

            realm = Realm.getDefaultInstance();
            if(!locationDisabled){

                // length() counts every character, so only a completely empty field is rejected.
                // An empty title is passed to the dialog.
                if(editTxtComments.length() == 0) baseApp.showSnackBar("Debes escribir un comentario.");
                else backgroundProcess("uploadData", "bar", "");

            } else baseApp.showToast("Por favor, activa el GPS");

        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    public void uploadData() {
        try {

            realm = Realm.getDefaultInstance();
            // Parameters are shipment, folio, user and comment, in that order.
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Reembarca_Documento_Embarque_Android ?, ?, ?, ?");
            // execute_SP returning null only logs, and nothing is sent.
            if(loComando == null)
                baseApp.showLog("Error al Crear SP Reembarca_Documento_Embarque_Android");
            else {

                try {

                    // The local rows are loaded before the call. With none, the procedure never
                    // runs and the sync message is shown.
                    listsDetails = realm.where(Detalles_Relaciones.class)
                            .equalTo("embarque", nEmbarque)
                            .equalTo("folio", nFolio)
                            .findAll();
                    if(listsDetails.size() > 0) {

                        String comments = editTxtComments.getText().toString();

                        loComando.setInt(1, nEmbarque);
                        loComando.setInt(2, nFolio);
                        loComando.setInt(3, nUser);
                        loComando.setString(4, comments);

                        ResultSet Datos = loComando.executeQuery();
                        // Each result row is judged by its exito column. A value of 1 marks every
                        // matched local row "Reembarcado", each in its own transaction. Any other
                        // value shows an error. The screen finishes after each row either way.
                        while (Datos.next()) {

                            if(Datos.getInt("exito") == 1){

                                baseApp.showToast("Detalle reembarcado con éxito");
                                for (Detalles_Relaciones oDetalles_Relaciones : listsDetails) {
                                    realm.beginTransaction();
                                    oDetalles_Relaciones.setRecibio("Reembarcado");
                                    realm.commitTransaction();
                                }

                            } else baseApp.showToast("Ocurrió un error.");

                            finish();
                        }

                    } else baseApp.showToast("No se pudo sincronizar el cambio en el Servidor.");

                } catch (Exception ex) {
                    // Errors from the query or the Realm writes land here. Rows already committed
                    // keep their new value.
                    baseApp.showAlert("Error", "Ocurrió el error: "+ex);
                    baseApp.showLog("Error en SP Reembarca_Documento_Embarque_Android, reporta el siguiente error al departamento de Sistemas: " + ex+" y se detuvo el proceso" );
                }
            }

        } catch (Exception ex){
            baseApp.showToast("Ocurrió el error: "+ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    public void backgroundProcess(final String process, String typeLoad, String title) {

        // Only typeLoad "bar" does anything, and only process "uploadData" is dispatched. Any
        // other value leaves the dialog unshown and nothing runs.
        switch (typeLoad) {

            case "bar":
                dialog.setTitle(title);
                dialog.setMessage("Espera unos momentos...");
                dialog.setCancelable(false);
                dialog.show();

                handler = new Handler(Looper.getMainLooper());
                // The Handler uses the main looper, so the work runs on the UI thread after a 1000
                // ms delay. The delay lets the dialog show first. dismiss() runs after the try
                // block whether the work succeeded, failed or was skipped.
                handler.postDelayed(() -> {

                    try {

                        // The server must be reachable and the device online. Each failed check
                        // shows its own alert dialog and skips the upload.
                        if(baseApp.verifyServerConnection()) {
                            if(BaseApp.isOnline(CommentsActivity.this)) {

                                switch (process) {
                                    case "uploadData":
                                        uploadData();
                                    break;
                                }

                            } else baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos", true);

                        } else baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);

                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    dialog.dismiss();
                }, 1000);

            break;
        }
    }

    public void getLocation() {
        try {

            // Without location permission only a toast appears and no listener is registered, so
            // locationDisabled keeps its last value.
            if(baseApp.statusPermissionUbication()) {

                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // Updates come from the network provider, at least MIN_TIME ms and MIN_DISTANCE
                // metres apart. Only the provider enable and disable callbacks affect this screen.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);

            } else baseApp.showToast("Por favor, activa el permiso de ubicación.");

        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Minimum milliseconds, and below that minimum metres, between location updates.
     */
    private static final long MIN_TIME = 400;
    private static final float MIN_DISTANCE = 1000;

    /**
     * The position itself is ignored; the listener exists for the provider callbacks.
     */
    public void onLocationChanged(Location location) { }

    /**
     * Blocks sending through the flag that checkUploadData reads.
     */
    public void onProviderDisabled(String provider) {
        baseApp.showToast("GPS desactivado. Por favor, actívalo");
        locationDisabled = true;
    }

    public void onStatusChanged(String provider, int status, Bundle extras) { }

    /**
     * Re-enables sending once the provider comes back.
     */
    public void onProviderEnabled(String provider) {
        locationDisabled = false;
    }

    /**
     * Registers again after onPause removed the listener.
     */
    public void onResume() {
        super.onResume();
        getLocation();
    }

    public void onPause() {
        super.onPause();
        // The null check covers a start without permission, where getLocation never sets
        // locationManager.
        if (locationManager != null)
            locationManager.removeUpdates(this);
    }

}

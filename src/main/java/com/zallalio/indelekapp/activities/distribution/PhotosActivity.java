/*
 * Collects delivery photos for one shipment document and registers the delivery. Each captured
 * photo is stored as a local Fotos_Embarques row that points at its file. The on-screen count
 * comes from a Realm query that re-runs after every capture. Delivering needs at least one photo
 * and passes through a progress dialog and connectivity checks. deliverData then uploads each
 * unsent photo, runs the delivery procedure and, on success, marks the local details "Completo"
 * and notifies each linked order. Sent state is saved per photo, so a retried delivery skips
 * photos already uploaded.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.api.ApiClient;
import com.zallalio.indelekapp.api.IndelekApi;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Embarques;
import com.zallalio.indelekapp.models.Detalles_Relaciones;
import com.zallalio.indelekapp.models.Fotos_Embarques;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Delivery photos of a shipment document; extras "nEmbarque", "nFolio" and "bisPartial". Delivering
 * uploads the photos, sends the delivery (with the received quantities when partial) and notifies
 * the order (when the document has one), then marks the local document "Completo".
 */
public class PhotosActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    private Realm realm;
    private ProgressDialog dialog;
    RealmResults<Fotos_Embarques> listPhotos;
    TextView txtPhotos;
    Button btnTakePhoto, btnDeliver;
    int nEmbarque, nFolio, nUser;
    boolean bisPartial;
    File filePhoto;
    Handler handler;
    /**
     * Request code that ties the camera result back to takePhoto.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_embark);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        nUser = SPClass.intGetSP("user");
        nEmbarque = getIntent().getExtras().getInt("nEmbarque");
        nFolio = getIntent().getExtras().getInt("nFolio");
        bisPartial = getIntent().getExtras().getBoolean("bisPartial");
        setTitle(bisPartial ? "Entrega Parcial del Folio " + nFolio : "Entrega Total del Folio " + nFolio);

        txtPhotos = findViewById(R.id.txtPhotos);
        btnTakePhoto = findViewById(R.id.btnTakePhoto);
        btnDeliver = findViewById(R.id.btnDeliver);

        btnTakePhoto.setOnClickListener(view -> takePhoto());
        btnDeliver.setOnClickListener(view -> checkDeliverData());

        dialog = new ProgressDialog(this);
        getPhotos();
    }

    public void getPhotos() {
        // Live results for this shipment and folio. checkDeliverData relies on their size and
        // deliverData iterates them.
        listPhotos = realm.where(Fotos_Embarques.class)
                .equalTo("embarque", nEmbarque)
                .equalTo("folio", nFolio).findAll();
        txtPhotos.setText("Fotografías tomadas: " + listPhotos.size());
    }

    /**
     * The camera writes the photo into the file named in EXTRA_OUTPUT.
     */
    public void takePhoto() {
        // The folder sits under the app's external files directory, and mkdirs() does nothing when
        // it already exists.
        File directory = new File(getExternalFilesDir(null), "IndelekApp/.Images");
        directory.mkdirs();
        // For shipment 12 and folio 34 the file is embarque_12_34_<millis>.jpg. The timestamp
        // keeps names distinct.
        filePhoto = new File(directory, "embarque_" + nEmbarque + "_" + nFolio + "_" + System.currentTimeMillis() + ".jpg");
        Intent iCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        iCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(filePhoto));
        startActivityForResult(iCamera, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A row is stored only when the camera reported success and the file exists, so a
        // cancelled capture leaves no row. filePhoto holds only the latest requested file.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && filePhoto != null && filePhoto.exists()) {
            int id = functionsApp.getNextIdPhoto();
            realm.beginTransaction();
            // Stored as not sent, with an empty sent date, under an id from getNextIdPhoto and the
            // current user.
            realm.copyToRealm(new Fotos_Embarques(id, nEmbarque, nFolio, filePhoto.getAbsolutePath(), "", false, nUser));
            realm.commitTransaction();
            getPhotos();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void checkDeliverData() {
        // With no photo the delivery does not start.
        if (listPhotos.size() == 0) baseApp.showToast("Debes tomar al menos una fotografía de la entrega.");
        else backgroundProcess("deliverData", "bar", "Entregando...");
    }

    public void deliverData() {
        try {
            realm = Realm.getDefaultInstance();
            IndelekApi indelekApi = ApiClient.getApi();

            // Photos already sent (an earlier try that stopped) are not sent again.
            for (Fotos_Embarques photo : listPhotos) {
                if (!photo.isEnviada()) {
                    // The first failed upload returns before the procedure runs. Photos already
                    // sent keep enviada true, and backgroundProcess still dismisses the dialog.
                    if (!baseApp.uploadPhoto(indelekApi, photo.getLocal_path()))
                        return;
                    realm.beginTransaction();
                    photo.setEnviada(true);
                    photo.setFecha_enviada(baseApp.getCurrentDateFormated());
                    realm.commitTransaction();
                }
            }

            // Parameters are shipment, folio, user, partial and the received quantities
            // ("numero_linea{cantidad_recibida}" per line, only when partial).
            PreparedStatement loComando = baseApp.execute_SP("EXECUTE ERP_CIE.dbo.Entrega_Documento_Embarque_Android ?, ?, ?, ?, ?");
            if (loComando == null)
                baseApp.showLog("Error al Crear SP Entrega_Documento_Embarque_Android");
            else {
                // A total delivery sends an empty detail string.
                String cDetalle = "";
                if (bisPartial) {
                    RealmResults<Articulos_Embarques> listArticles = realm.where(Articulos_Embarques.class)
                            .equalTo("embarque", nEmbarque)
                            .equalTo("folio", nFolio).findAll();
                    for (Articulos_Embarques article : listArticles)
                        cDetalle += article.getNumero_linea() + "{" + article.getCantidad_recibida() + "}";
                }

                loComando.setInt(1, nEmbarque);
                loComando.setInt(2, nFolio);
                loComando.setInt(3, nUser);
                loComando.setBoolean(4, bisPartial);
                loComando.setString(5, cDetalle);

                // Each result row is judged by its exito column, and the screen finishes after
                // each row whatever the result.
                ResultSet Datos = loComando.executeQuery();
                while (Datos.next()) {
                    if (Datos.getInt("exito") == 1) {
                        RealmResults<Detalles_Relaciones> listDetails = realm.where(Detalles_Relaciones.class)
                                .equalTo("embarque", nEmbarque)
                                .equalTo("folio", nFolio).findAll();
                        // Each detail is marked in its own transaction. An order is notified only
                        // when pedido is nonzero. If a notification throws, earlier rows stay
                        // "Completo" and the outer catch shows the alert.
                        for (Detalles_Relaciones detail : listDetails) {
                            realm.beginTransaction();
                            detail.setRecibio("Completo");
                            realm.commitTransaction();
                            if (detail.getPedido() != 0)
                                indelekApi.notifyDeliveryOrder(detail.getPedido()).execute();
                        }
                        baseApp.showToast("Entrega registrada con éxito");
                    } else baseApp.showToast("Ocurrió un error.");

                    finish();
                }
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al registrar la entrega, reporta el siguiente error al departamento de Sistemas: " + ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    public void backgroundProcess(final String process, String typeLoad, String title) {

        // Only "bar" and process "deliverData" are handled. The work runs on the main looper after
        // a 1000 ms delay, and the dialog is dismissed after the try block whatever happened.
        switch (typeLoad) {

            case "bar":
                dialog.setTitle(title);
                dialog.setMessage("Espera unos momentos...");
                dialog.setCancelable(false);
                dialog.show();

                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {

                    try {

                        // Here the network is checked before the server. Each failure shows its
                        // own dialog and skips the delivery.
                        if (BaseApp.isOnline(PhotosActivity.this)) {
                            if (baseApp.verifyServerConnection()) {

                                switch (process) {
                                    case "deliverData":
                                        deliverData();
                                        break;
                                }

                            } else baseApp.showAlertDialog("error", "Error", "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.", true);
                        } else baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder enviar los datos", true);

                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    dialog.dismiss();
                }, 1000);

                break;
        }
    }
}

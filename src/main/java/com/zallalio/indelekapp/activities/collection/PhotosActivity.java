/*
 * Takes photos for one invoice, keeps their file paths in Realm and uploads them. takePhoto names
 * a file from the relation, the invoice and the current time, stores its path in cPhotoPath, and
 * hands it to the camera. When the camera answers with RESULT_OK for REQUEST_TAKE_PHOTO, savePhoto
 * inserts a Fotos_Cobranza row with that path and the next id. getPhotos then re-queries this
 * invoice's photos and rebinds AdapterPhotos. The send button goes through backgroundProcess,
 * which shows a dialog, waits one second on the main looper, checks connectivity and calls
 * sendPhotos; that method walks listPhotos, so getPhotos must have run before it.
 */
package com.zallalio.indelekapp.activities.collection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.collection.AdapterPhotos;
import com.zallalio.indelekapp.api.ApiClient;
import com.zallalio.indelekapp.api.IndelekApi;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Fotos_Cobranza;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

/**
 * Photos of one invoice of a collection relation (extras "nRelation" and "nInvoice"). The camera
 * writes each photo into IndelekApp/.Images of the external storage, and a Fotos_Cobranza row keeps
 * its path; AdapterPhotos shows, zooms and deletes them. Sending uploads the photos not sent yet.
 */
public class PhotosActivity extends AppCompatActivity {

    /**
     * Relative to the external storage root; takePhoto appends it there.
     */
    private static final String directory_image = "IndelekApp/.Images";
    /**
     * Request code matched in onActivityResult to recognise the camera's answer.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    private Realm realm;
    private ProgressDialog dialog;
    /**
     * Photos of the shown relation and invoice; getPhotos replaces it and sendPhotos walks it.
     */
    RealmResults<Fotos_Cobranza> listPhotos;

    RecyclerView recyclerViewPhotos;
    Button btnTakePhoto, btnSendPhotos;
    /**
     * nRelation and nInvoice come from the extras and stay 0 without them; nUser is stored with
     * each new photo.
     */
    int nRelation, nInvoice, nUser;
    /**
     * Set by takePhoto and read by savePhoto once the camera returns.
     */
    String cPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_collection);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        nUser = SPClass.intGetSP("user");

        if (getIntent().getExtras() != null) {
            nRelation = getIntent().getExtras().getInt("nRelation");
            nInvoice = getIntent().getExtras().getInt("nInvoice");
        }
        setTitle("Fotografías de la Factura " + nInvoice);

        recyclerViewPhotos = findViewById(R.id.recyclerViewPhotos);
        btnTakePhoto = findViewById(R.id.btnTakePhoto);
        btnSendPhotos = findViewById(R.id.btnSendPhotos);

        GridLayoutManager mGridLayoutManagerPhotos = new GridLayoutManager(this, 1);
        recyclerViewPhotos.setLayoutManager(mGridLayoutManagerPhotos);
        recyclerViewPhotos.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPhotos.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        btnTakePhoto.setOnClickListener(v -> takePhoto());
        // "bar" is the only load type backgroundProcess handles.
        btnSendPhotos.setOnClickListener(v -> backgroundProcess("sendPhotos", "bar", "Enviando..."));

        dialog = new ProgressDialog(this);
        getPhotos();
    }

    /**
     * The camera writes the photo to the file named in EXTRA_OUTPUT; its path waits in cPhotoPath
     * until the camera answers.
     */
    public void takePhoto() {
        try {
            // mkdirs creates the folder and any missing parents; it returns false when the folder
            // already exists, and that result is not checked.
            File folder = new File(Environment.getExternalStorageDirectory(), directory_image);
            folder.mkdirs();
            // Example: relation 15 and invoice 2041 give Cobranza_15_2041_<millis>.jpg; the
            // millisecond time keeps repeated photos of one invoice apart.
            File photo = new File(folder, "Cobranza_" + nRelation + "_" + nInvoice + "_" + System.currentTimeMillis() + ".jpg");
            cPhotoPath = photo.getAbsolutePath();

            Intent iCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the image to this file URI, so onActivityResult reads nothing from
            // the returned Intent.
            iCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(iCamera, REQUEST_TAKE_PHOTO);
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió el error: " + ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the superclass; a cancelled capture saves no row and leaves
        // cPhotoPath unused.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                savePhoto();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void savePhoto() {
        try {
            realm = Realm.getDefaultInstance();
            // The max id is read inside the same transaction as the insert. It spans all photos,
            // not only this invoice's: ids 1 to 4 give max 4 and next id 5, and an empty table
            // gives null and id 1.
            realm.beginTransaction();
            Number maxID = realm.where(Fotos_Cobranza.class).max("id");
            int nextID = maxID == null ? 1 : maxID.intValue() + 1;
            realm.copyToRealm(new Fotos_Cobranza(nextID, nRelation, nInvoice, cPhotoPath, "", false, nUser));
            realm.commitTransaction();

            baseApp.showToast("Fotografía guardada con éxito");
            // Rebinds the list so the new photo shows.
            getPhotos();
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al guardar la fotografía, reporta el siguiente error al departamento de Sistemas: " + ex);
        }
    }

    // Vuelve a cargar las fotografías (AdapterPhotos la llama al borrar una)
    public void getPhotos() {
        try {
            realm = Realm.getDefaultInstance();
            // Filters on both relation and invoice, so other invoices of the same relation are not
            // shown.
            listPhotos = realm.where(Fotos_Cobranza.class).equalTo("relacion", nRelation).equalTo("factura", nInvoice).findAll();
            AdapterPhotos adapterPhotos = new AdapterPhotos(this, listPhotos);
            recyclerViewPhotos.setAdapter(adapterPhotos);
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las fotografías, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    public void sendPhotos() {
        try {
            realm = Realm.getDefaultInstance();
            IndelekApi indelekApi = ApiClient.getApi();

            // Only photos not yet sent are uploaded, one at a time, each marked sent with the
            // current date right after its own upload succeeds.
            for (Fotos_Cobranza photo : listPhotos) {
                if (!photo.isEnviada()) {
                    // A failed upload returns at once: photos marked earlier stay sent, the rest
                    // stay unsent for a later try, and the list is not reloaded.
                    if (!baseApp.uploadPhoto(indelekApi, photo.getLocal_path()))
                        return;
                    // Changing a managed Realm object requires an open write transaction.
                    realm.beginTransaction();
                    photo.setEnviada(true);
                    photo.setFecha_enviada(baseApp.getCurrentDateFormated());
                    realm.commitTransaction();
                }
            }
            getPhotos();
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al enviar las fotografías, reporta el siguiente error al departamento de Sistemas: " + ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * process picks the work to run, typeLoad picks how the wait is shown, and title becomes the
     * dialog title; an unknown typeLoad does nothing at all.
     */
    public void backgroundProcess(final String process, String typeLoad, String title) {

        switch (typeLoad) {

            case "bar":
                dialog.setTitle(title);
                dialog.setMessage("Espera unos momentos...");
                dialog.setCancelable(false);
                dialog.show();

                // The Runnable runs on the main thread after 1000 ms, so sendPhotos and its
                // uploads run on the UI thread while the dialog is showing.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    try {

                        if (BaseApp.isOnline(PhotosActivity.this)) {

                            switch (process) {
                                case "sendPhotos":
                                    sendPhotos();
                                    break;
                            }

                        } else baseApp.showAlertDialog("error", "Error", "Prende tu señal de datos o conéctate a una red WIFI para poder enviar los datos", true);

                    } catch (Exception ex) {
                        baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
                    }
                    // Reached after every path, including caught exceptions and unknown process
                    // names, so the dialog always closes.
                    dialog.dismiss();
                }, 1000);

                break;
        }
    }
}

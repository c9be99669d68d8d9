/*
 * Robolectric tests of the invoice photo screen, reached by swiping the second invoice of relation
 * 1 to the left. Each test plays the camera itself: it writes a JPEG to the file named in
 * EXTRA_OUTPUT and returns RESULT_OK. One test checks that an EXIF rotation is applied to both
 * thumbnail and zoom. The other follows a photo through its Realm record, a failed and then a
 * successful upload, and deletion by long press. @Before sets the session, runs AsyncTasks inline
 * and grants the storage permission.
 */
package com.zallalio.indelekapp.activities.collection;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.models.Fotos_Cobranza;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import io.realm.Realm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotosActivityTest extends StandInTest {

    @Before
    public void logIn() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The permission is granted on the shadow application so the screen's check for external
        // storage passes when it prepares the photo file.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aPhotoTakenUprightIsShownUpright() throws Exception {
        RelationActivity relation = MainCollectionActivityTest.openRelation(1);
        RecyclerView invoices = relation.findViewById(R.id.recyclerViewInvoices);
        // LEFT on row 1 opens the photos of invoice 88102, as the title check in the next test
        // shows.
        relation.simpleCallback.onSwiped(invoices.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class,
                shadowOf(relation).getNextStartedActivity()).setup().get();

        // The camera stores the sensor's landscape image and tags it "rotate 90°" (EXIF orientation 6).
        photos.findViewById(R.id.btnTakePhoto).performClick();
        IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        // The output URI is a file URI; its path is where the camera would have saved, so the test
        // writes there.
        File file = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 8 wide by 4 tall: a landscape image whose dimensions reveal whether it was turned.
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        // The tag is saved into the file before the result is delivered, so the screen reads it
        // when it loads the photo.
        exif.saveAttributes();
        // No data intent is returned; the screen finds the photo only through the file it named.
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();

        RecyclerView list = photos.findViewById(R.id.recyclerViewPhotos);
        ImageView thumbnail = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPhoto);
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // 4 wide and 8 tall: the 8x4 source turned a quarter turn.
        assertEquals(4, shown.getWidth());
        assertEquals(8, shown.getHeight());
        thumbnail.performClick(); // and so is its zoom
        // The zoom opens as a dialog; its image must be turned the same way.
        ImageView zoom = ShadowDialog.getLatestDialog().findViewById(R.id.imgZoom);
        assertEquals(4, ((BitmapDrawable) zoom.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aPhotoTakenForAnInvoiceIsListedSentAndALongPressDeletesIt() throws Exception {
        RelationActivity relation = MainCollectionActivityTest.openRelation(1);
        RecyclerView invoices = relation.findViewById(R.id.recyclerViewInvoices);
        relation.simpleCallback.onSwiped(invoices.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class,
                shadowOf(relation).getNextStartedActivity()).setup().get();
        assertEquals("Fotografías de la Factura 88102", photos.getTitle().toString());

        // The camera writes the photo where EXTRA_OUTPUT says.
        photos.findViewById(R.id.btnTakePhoto).performClick();
        IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File file = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Checks the last two folders of the photo's path, the screen's image folder.
        assertEquals("IndelekApp/.Images", file.getParentFile().getParentFile().getName() + "/" + file.getParentFile().getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A square 4x4 image, since orientation plays no part in this test.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();

        RecyclerView list = photos.findViewById(R.id.recyclerViewPhotos);
        assertEquals(1, list.getAdapter().getItemCount());
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst is enough because only one photo record exists; it ties relation 301 and
            // invoice 88102 to the file's absolute path.
            Fotos_Cobranza photo = realm.where(Fotos_Cobranza.class).findFirst();
            assertEquals(301, photo.getRelacion());
            assertEquals(88102, photo.getFactura());
            assertEquals(file.getAbsolutePath(), photo.getLocal_path());
        }

        // An empty file: the API answers an error and the photo stays unsent; then it is sent and marked.
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Files.write(file.toPath(), new byte[0]);
        photos.findViewById(R.id.btnSendPhotos).performClick();
        idle();
        // After the rejected upload the record stays unsent, so the next press tries it again.
        assertFalse(Realm.getDefaultInstance().where(Fotos_Cobranza.class).findFirst().isEnviada());
        Files.write(file.toPath(), jpeg);
        photos.findViewById(R.id.btnSendPhotos).performClick();
        idle();
        // Two attempts but one recorded upload: the rejected empty one is not counted, and the
        // recorded bytes are the restored JPEG.
        assertEquals(1, webApi.getUploads().size());
        assertArrayEquals(jpeg, webApi.getUploads().get(0).getBytes());
        // layoutSended is the row's sent marker, shown once the record is marked sent.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutSended).getVisibility());
        // A sent record also carries a non-empty sent date.
        assertFalse(Realm.getDefaultInstance().where(Fotos_Cobranza.class).findFirst().getFecha_enviada().isEmpty());

        // A long press on the image deletes the photo: its file, its list row and its Realm
        // record, as checked below.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPhoto).performLongClick();
        idle();
        assertEquals("Fotografía eliminada con éxito", ShadowToast.getTextOfLatestToast());
        assertFalse(file.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(Fotos_Cobranza.class).findAll().isEmpty());
        }
    }
}

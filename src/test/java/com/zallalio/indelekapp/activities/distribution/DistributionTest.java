package com.zallalio.indelekapp.activities.distribution;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** The driver (user 3 of the seed rows, with location permission and on), a screen tall enough for every row, and the steps
 *  the distribution tests share. */
@Config(qualifiers = "w411dp-h1400dp")
abstract class DistributionTest extends StandInTest {
    static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0x10, 0x4A, (byte) 0xFF, (byte) 0xD9};

    @Before
    public void driver() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Opens the module; its first opening downloads the shipments (no date_last_sync yet). */
    static MainDistributionActivity openSynced() throws InterruptedException {
        MainDistributionActivity main = Robolectric.buildActivity(MainDistributionActivity.class).setup().get();
        waitForSync(main);
        return main;
    }

    /** syncDataTask downloads on a worker thread; its dialog closes in onPostExecute. */
    static void waitForSync(MainDistributionActivity main) throws InterruptedException {
        idle();
        for (int i = 0; i < 3000 && main.dialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();
    }

    /** Pulls the list down: SwipeRefreshLayout calls the screen's listener once its spinner animation ends, which
     *  Robolectric does not draw, so the listener the screen set is called as that end would call it. */
    static void pullToRefresh(MainDistributionActivity main) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefreshLayout))).onRefresh();
    }

    /** The shipment's documents screen, opened as a tap on its row in the synced list opens it. */
    static ActivityController<EmbarkActivity> openShipment(int embarque) throws InterruptedException {
        MainDistributionActivity main = openSynced();
        RecyclerView list = main.findViewById(R.id.recyclerViewRelations);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (row.<android.widget.TextView>findViewById(R.id.txtEmbarque).getText().toString().equals("Embarque: " + embarque)) {
                row.performClick();
            }
        }
        ActivityController<EmbarkActivity> embark = Robolectric.buildActivity(EmbarkActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        idle();
        return embark;
    }

    /** Swipes the document's row (folio descending: 5002 is row 0, 5001 row 1) and, for a left swipe, picks the item. */
    static Intent swipe(EmbarkActivity embark, int row, int direction, int item) {
        RecyclerView list = embark.findViewById(R.id.recyclerViewDetails);
        embark.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(row), direction);
        if (item >= 0) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(embark).getNextStartedActivity();
    }

    /** Takes one photo: the camera writes the image into the file named in EXTRA_OUTPUT and answers OK. */
    static void takePhoto(PhotosActivity photos) throws Exception {
        ((Button) photos.findViewById(R.id.btnTakePhoto)).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        android.net.Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), PHOTO);
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }
}

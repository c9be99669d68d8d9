/*
 * Tests the distribution module's main list. The first test stores a last sync date so that
 * opening the module skips the download and shows the empty layout. A pull-to-refresh then
 * downloads the driver's shipments, and tapping a row opens that shipment's documents screen. The
 * second test breaks the server procedure, so the download shows the server's error in a dialog
 * and leaves date_last_sync unset.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainDistributionActivityTest extends DistributionTest {

    @Test
    public void pullToRefreshDownloadsTheDriversShipmentsAndARowOpensItsDocuments() throws Exception {
        // Any stored last sync date keeps the first opening from downloading, so the list starts
        // empty.
        SPClass.strSetSP("date_last_sync", "2026-12-16 20:00:00");
        MainDistributionActivity main = Robolectric.buildActivity(MainDistributionActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoData).getVisibility());

        pullToRefresh(main);
        // The refresh downloads on a worker thread, so the test waits for its progress dialog to
        // close.
        waitForSync(main);

        // 7001 and 7002 are the driver's shipments out on delivery (6990 is finished, 7003 is another driver's)
        RecyclerView list = main.findViewById(R.id.recyclerViewRelations);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 holds shipment 7001.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Embarque: 7001", ((TextView) row.findViewById(R.id.txtEmbarque)).getText().toString());
        // The two documents counted are folios 5001 and 5002.
        assertEquals("Documentos: 2", ((TextView) row.findViewById(R.id.txtPedidos)).getText().toString());

        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(EmbarkActivity.class.getName(), started.getComponent().getClassName());
        EmbarkActivity embark = Robolectric.buildActivity(EmbarkActivity.class, started).setup().get();
        // The documents screen takes its title from the shipment number carried in the intent.
        assertEquals("Embarque 7001", embark.getTitle().toString());
        assertEquals(2, ((RecyclerView) embark.findViewById(R.id.recyclerViewDetails)).getAdapter().getItemCount());
    }

    @Test
    public void aDownloadThatFailsOnTheServerShowsItsErrorAndIsNotRecordedAsASync() throws Exception {
        // Renaming the table that the procedure reads makes the server call fail inside
        // Relaciones_Embarque_Android.
        sqlServer.h2().createStatement().execute("ALTER TABLE Embarques_Reparto RENAME TO Embarques_Reparto_Viejos");
        openSynced();

        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("Error en SP Relaciones_Embarque_Android"));
        // date_last_sync still reads "ND", so a failed download stores no sync time.
        assertEquals("ND", SPClass.strGetSP("date_last_sync"));
    }
}

/*
 * Tests full delivery through the photos screen. Delivering without a photo shows a toast and
 * writes nothing. With one photo, the server gets a delivery row that is not partial, the document
 * is marked Completo and its line is received in full. The photo bytes are uploaded once and the
 * document's order is notified. The delivered folio then leaves the pending list and cannot be
 * delivered again. A transfer, which has order 0, is delivered without notifying any order.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PhotosActivityTest extends DistributionTest {

    @Test
    public void deliveryInFullWithAPhotoReachesTheServerAndLeavesThePendingList() throws Exception {
        ActivityController<EmbarkActivity> embark = openShipment(7001);
        // Row 1 is folio 5001, and item 0 of the dialog is the full delivery option.
        Intent started = swipe(embark.get(), 1, ItemTouchHelper.LEFT, 0); // folio 5001, "Total"
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, started).setup().get();
        Button deliver = photos.findViewById(R.id.btnDeliver);

        deliver.performClick();
        idle();
        assertEquals("Debes tomar al menos una fotografía de la entrega.", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, ((Number) scalar("SELECT COUNT(*) FROM Entregas_Embarque_Reparto")).longValue());

        // The camera answer writes the test's photo bytes into the output file, so the counter
        // becomes 1.
        takePhoto(photos);
        assertEquals("Fotografías tomadas: 1", ((TextView) photos.findViewById(R.id.txtPhotos)).getText().toString());
        deliver.performClick();
        idle();

        assertEquals(Boolean.FALSE, scalar("SELECT parcial FROM Entregas_Embarque_Reparto WHERE embarque = 7001 AND folio = 5001 AND usuario = 3"));
        assertEquals("Completo", scalar("SELECT recibio FROM Documentos_Embarque_Reparto WHERE folio = 5001"));
        assertEquals(50, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5001 AND numero_linea = 1"));
        assertEquals(1, webApi.getUploads().size());
        // The one upload must carry exactly the bytes the camera wrote.
        assertArrayEquals(PHOTO, webApi.getUploads().get(0).getBytes());
        assertEquals(Collections.singletonList(5001), webApi.getNotifiedOrders());
        assertTrue(photos.isFinishing());

        embark.pause().resume();
        // Only folio 5002 is still pending after the screen reloads.
        assertEquals(1, ((RecyclerView) embark.get().findViewById(R.id.recyclerViewDetails)).getAdapter().getItemCount());

        // with every document shown, the delivered one can't be delivered again
        SPClass.boolSetSP("bAllDataDistribution", true);
        embark.pause().resume();
        idle();
        // With every document shown, row 1 is again folio 5001, and swiping it left is refused
        // before any dialog opens.
        swipe(embark.get(), 1, ItemTouchHelper.LEFT, -1);
        assertEquals("Detalle ya entregado o reembarcado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveringATransferNotifiesNoOrder() throws Exception {
        Intent started = swipe(openShipment(7002).get(), 0, ItemTouchHelper.LEFT, 0); // folio 880, pedido 0
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, started).setup().get();
        takePhoto(photos);
        photos.findViewById(R.id.btnDeliver).performClick();
        idle();

        assertEquals("Entrega registrada con éxito", ShadowToast.getTextOfLatestToast());
        // Folio 880 has order 0, so a successful delivery notifies no order.
        assertTrue(webApi.getNotifiedOrders().isEmpty());
    }
}

package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesPartialEmbarkActivityTest extends DistributionTest {

    @Test
    public void partialDeliverySendsTheTypedQuantitiesOfThatDocument() throws Exception {
        EmbarkActivity embark = openShipment(7001).get();
        Intent started = swipe(embark, 0, ItemTouchHelper.LEFT, 1); // folio 5002, "Parcial"
        ArticlesPartialEmbarkActivity partial = Robolectric.buildActivity(ArticlesPartialEmbarkActivity.class, started).setup().get();
        idle();

        // lines 1 and 2 of 5002; folio 5001 of the same shipment has lines 1 and 2 too
        RecyclerView list = partial.findViewById(R.id.recyclerViewArticles);
        ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTxtCantidadRecibida)).setText("60");
        ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editTxtCantidadRecibida)).setText("1");
        partial.findViewById(R.id.btnNext).performClick();
        assertTrue(partial.isFinishing());

        started = shadowOf(partial).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("bisPartial", false));
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, started).setup().get();
        takePhoto(photos);
        photos.findViewById(R.id.btnDeliver).performClick();
        idle();

        assertEquals(Boolean.TRUE, scalar("SELECT parcial FROM Entregas_Embarque_Reparto WHERE embarque = 7001 AND folio = 5002"));
        assertEquals(60, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5002 AND numero_linea = 1"));
        assertEquals(1, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5002 AND numero_linea = 2"));
        assertEquals(0, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5001 AND numero_linea = 1"));
    }
}

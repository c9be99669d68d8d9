/*
 * Tests the partial delivery path, opened by swiping folio 5002 left and picking the second item
 * of the dialog. The quantities typed per line pass through the photos screen, which also needs a
 * photo, and the delivery then reaches the server flagged as partial. They must land only on that
 * folio's lines. The second test shortens the screen so rows are recycled while scrolling, and
 * checks that a typed value stays on its own line both on screen and in the local Realm rows.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.models.Articulos_Embarques;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesPartialEmbarkActivityTest extends DistributionTest {

    @Test
    public void partialDeliverySendsTheTypedQuantitiesOfThatDocument() throws Exception {
        EmbarkActivity embark = openShipment(7001).get();
        // Row 0 is folio 5002, and item 1 of the dialog is the partial option.
        Intent started = swipe(embark, 0, ItemTouchHelper.LEFT, 1); // folio 5002, "Parcial"
        ArticlesPartialEmbarkActivity partial = Robolectric.buildActivity(ArticlesPartialEmbarkActivity.class, started).setup().get();
        // Lets the list bind its rows on the main looper before their holders are looked up.
        idle();

        // lines 1 and 2 of 5002; folio 5001 of the same shipment has lines 1 and 2 too
        RecyclerView list = partial.findViewById(R.id.recyclerViewArticles);
        ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTxtCantidadRecibida)).setText("60");
        ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editTxtCantidadRecibida)).setText("1");
        // The next button must both finish this screen and start the photos screen, whose intent
        // carries bisPartial as true.
        partial.findViewById(R.id.btnNext).performClick();
        assertTrue(partial.isFinishing());

        started = shadowOf(partial).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("bisPartial", false));
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, started).setup().get();
        // Delivery is refused until at least one photo exists, so one is taken first.
        takePhoto(photos);
        photos.findViewById(R.id.btnDeliver).performClick();
        idle();

        // Each scalar query reads the server's database, so these checks see what the delivery
        // actually sent.
        assertEquals(Boolean.TRUE, scalar("SELECT parcial FROM Entregas_Embarque_Reparto WHERE embarque = 7001 AND folio = 5002"));
        assertEquals(60, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5002 AND numero_linea = 1"));
        assertEquals(1, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5002 AND numero_linea = 2"));
        assertEquals(0, scalar("SELECT cantidad_recibida FROM Articulos_Embarque_Reparto WHERE folio = 5001 AND numero_linea = 1"));
    }

    @Test
    @Config(qualifiers = "w411dp-h400dp")
    public void scrollingALongDocumentKeepsEachTypedQuantityOnItsOwnLine() throws Exception {
        // SYSTEM_RANGE(3, 12) adds ten lines, numbered 3 to 12, to folio 5002, giving it twelve
        // lines that each start with 0 received.
        sqlServer.h2().createStatement().execute("INSERT INTO Articulos_Embarque_Reparto (embarque, tipo, folio, numero_linea, clave_articulo,"
                + " cantidad, cantidad_embarcada, cantidad_recibida, piezas) SELECT 7001, 'Pedido', 5002, x, 106, 10, 10, 0, 10 FROM SYSTEM_RANGE(3, 12)");
        ArticlesPartialEmbarkActivity partial = Robolectric.buildActivity(ArticlesPartialEmbarkActivity.class,
                swipe(openShipment(7001).get(), 0, ItemTouchHelper.LEFT, 1)).setup().get();
        RecyclerView list = partial.findViewById(R.id.recyclerViewArticles);
        ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTxtCantidadRecibida)).setText("60");

        // scrolling down and back up binds the rows' holders to other lines
        for (int dy : new int[] {5000, -5000}) {
            // Scrolling 5000 pixels down and then back up covers the whole list both ways, and
            // idling after each step finishes the layout.
            list.scrollBy(0, dy);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("60", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTxtCantidadRecibida)).getText().toString());
        try (Realm realm = Realm.getDefaultInstance()) { // line 1 has the 60, no other line has any
            assertEquals(60, realm.where(Articulos_Embarques.class).equalTo("folio", 5002).equalTo("numero_linea", 1).findFirst().getCantidad_recibida());
            // A total of 60 over the whole folio means no other line picked up a copy of the typed
            // value.
            assertEquals(60, realm.where(Articulos_Embarques.class).equalTo("folio", 5002).sum("cantidad_recibida").intValue());
        }
    }
}

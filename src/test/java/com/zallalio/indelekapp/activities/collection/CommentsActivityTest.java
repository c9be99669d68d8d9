/*
 * Robolectric test of re-shipping an invoice with a comment. It opens relation 1 through
 * MainCollectionActivityTest's helpers, swipes the first invoice right to start the comments
 * screen, and sends with a long press on the send button. An empty comment must be refused with a
 * snackbar and reach no server row. A filled one must land in the server table and the local Realm
 * copy, and survive a fresh download.
 */
package com.zallalio.indelekapp.activities.collection;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.models.Facturas_Cobranza;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentsActivityTest extends StandInTest {

    @Before
    public void logIn() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        // Background tasks run directly on the calling thread when executed, while their results
        // are still posted to the main looper, which is why every action is followed by idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void reShippingAnInvoiceWithACommentReachesTheServerStaysAfterADownloadAndAnEmptyCommentIsRefused() throws Exception {
        RelationActivity relation = MainCollectionActivityTest.openRelation(1);
        RecyclerView invoices = relation.findViewById(R.id.recyclerViewInvoices);
        // The swipe callback is called directly rather than simulating the gesture; RIGHT on row 0
        // starts the comments screen for invoice 88101.
        relation.simpleCallback.onSwiped(invoices.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class,
                shadowOf(relation).getNextStartedActivity()).setup().get();

        // Sending is bound to a long press, not a click.
        comments.findViewById(R.id.btnSend).performLongClick();
        idle();
        TextView snackbar = comments.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Debes escribir un comentario.", snackbar.getText().toString());
        // COUNT(*) comes back as a long, hence 0L; no re-shipped row means the empty comment never
        // reached the server.
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Facturas_Cobranza WHERE reembarcada"));

        ((EditText) comments.findViewById(R.id.editTxtComments)).setText("Cliente cerrado, volver el lunes");
        comments.findViewById(R.id.btnSend).performLongClick();
        idle();

        assertEquals("Detalle reembarcado con éxito", ShadowToast.getTextOfLatestToast());
        assertTrue(comments.isFinishing());
        assertEquals("Cliente cerrado, volver el lunes", scalar(
                "SELECT comentarios FROM Facturas_Cobranza WHERE reembarcada AND relacion = 301 AND factura = 88101 AND usuario_reembarco = 3"));
        try (Realm realm = Realm.getDefaultInstance()) {
            Facturas_Cobranza invoice = realm.where(Facturas_Cobranza.class).equalTo("factura", 88101).findFirst();
            assertTrue(invoice.isReembarcada());
            assertEquals("Cliente cerrado, volver el lunes", invoice.getComentarios());
        }

        // A new download keeps it re-shipped, with its comment.
        MainCollectionActivityTest.openSynced();
        try (Realm realm = Realm.getDefaultInstance()) {
            Facturas_Cobranza invoice = realm.where(Facturas_Cobranza.class).equalTo("factura", 88101).findFirst();
            assertTrue(invoice.isReembarcada());
            assertEquals("Cliente cerrado, volver el lunes", invoice.getComentarios());
        }
    }
}

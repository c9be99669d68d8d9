/*
 * Tests reshipping a document with a comment. Swiping folio 5001 right opens the comments screen
 * directly, with no item to pick. Sending is a long press, and with an empty comment it writes
 * nothing. With a comment, it stores a reshipment row for user 3, marks the document Reembarcado
 * and closes the screen. A later swipe on the same row is refused with a toast.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.zallalio.indelekapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommentsActivityTest extends DistributionTest {

    @Test
    public void reshipWithACommentReachesTheServerAndTheDocumentLeavesTheRoute() throws Exception {
        ActivityController<EmbarkActivity> embark = openShipment(7001);
        // A direction of RIGHT with item -1 means no picker dialog is answered, and the returned
        // intent is the comments screen.
        Intent started = swipe(embark.get(), 1, ItemTouchHelper.RIGHT, -1); // folio 5001
        CommentsActivity comments = Robolectric.buildActivity(CommentsActivity.class, started).setup().get();
        EditText text = comments.findViewById(R.id.editTxtComments);

        // The send action is bound to a long click, so a plain click would not exercise it.
        comments.findViewById(R.id.btnSend).performLongClick(); // no comment yet
        idle();
        // A count of zero shows that an empty comment is refused before anything reaches the
        // server.
        assertEquals(0L, ((Number) scalar("SELECT COUNT(*) FROM Reembarques_Embarque_Reparto")).longValue());

        text.setText("Cliente cerrado, se entrega mañana");
        comments.findViewById(R.id.btnSend).performLongClick();
        idle();

        assertEquals("Cliente cerrado, se entrega mañana",
                scalar("SELECT comentarios FROM Reembarques_Embarque_Reparto WHERE embarque = 7001 AND folio = 5001 AND usuario = 3"));
        assertEquals("Reembarcado", scalar("SELECT recibio FROM Documentos_Embarque_Reparto WHERE folio = 5001"));
        assertTrue(comments.isFinishing());

        // Pausing and resuming makes the documents screen reload its rows before the second swipe.
        embark.pause().resume();
        idle();
        swipe(embark.get(), 1, ItemTouchHelper.RIGHT, -1);
        assertEquals("Detalle ya entregado o reembarcado.", ShadowToast.getTextOfLatestToast());
    }
}

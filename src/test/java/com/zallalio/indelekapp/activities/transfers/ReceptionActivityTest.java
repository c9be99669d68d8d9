/*
 * Robolectric tests of the transfer reception screen, which is opened from the main menu through
 * FunctionsApp.goReceptionActivity and driven by typing a folio and pressing Enter. One test
 * checks the header and article rows shown for folio 7001. Another confirms reception through the
 * dialog and reads the stored state back by SQL through scalar. A third checks that an unknown
 * folio is rejected. Dialog messages are taken from the android.R.id.message view of the latest
 * dialog.
 */
package com.zallalio.indelekapp.activities.transfers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReceptionActivityTest extends StandInTest {

    private ReceptionActivity open() {
        session(1, "José Muñoz Peña", true, true, 1);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(menu).goReceptionActivity();
        // The screen is built from the intent the menu started, so it gets that intent's extras.
        return Robolectric.buildActivity(ReceptionActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private void search(ReceptionActivity screen, String folio) {
        EditText editTxtTransfer = screen.findViewById(R.id.editTxtTransfer);
        editTxtTransfer.setText(folio);
        // Only an ACTION_DOWN Enter is sent to start the search; idle() runs before the screen is
        // read.
        editTxtTransfer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aTransferFolioShowsItsHeaderAndArticles() {
        ReceptionActivity screen = open();
        search(screen, "7001");

        // The transfer details sit inside layoutContent, which is VISIBLE only after a folio
        // loads; on failure it is GONE.
        View content = screen.findViewById(R.id.layoutContent);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("14/12/2026 10:00", text(content, R.id.txtViewDate));
        assertEquals("16/12/2026 09:00", text(content, R.id.txtViewDateDelivery));
        assertEquals("José Muñoz Peña", text(content, R.id.txtViewUserRequested));
        assertEquals("Matriz Guadalajara", text(content, R.id.txtViewBranchOfficeRequested));
        assertEquals("María Pérez López", text(content, R.id.txtViewUserDelivery));
        // Only the delivering branch carries the "Sucursal: " prefix; the requesting branch is
        // shown bare.
        assertEquals("Sucursal: Sucursal León", text(content, R.id.txtViewBranchOfficeDelivery));

        RecyclerView list = screen.findViewById(R.id.recyclerViewArticles);
        // The list is measured and laid out at a fixed 1080x1920 so its rows exist as child views
        // before getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The adapter holding exactly two items makes children 0 and 1 the whole list.
        assertEquals(2, list.getAdapter().getItemCount());
        View nut = list.getChildAt(0), tape = list.getChildAt(1);
        assertEquals("7501002", text(nut, R.id.txtViewArticleValue));
        assertEquals("Tuerca hexagonal 1/4", text(nut, R.id.txtViewDescriptionValue));
        assertEquals("PZA", text(nut, R.id.txtViewUnitValue));
        // Amounts, costs and pieces are shown in double form, so 200 appears as "200.0" and 2 as
        // "2.0".
        assertEquals("200.0", text(nut, R.id.txtViewAmountValue));
        assertEquals("0.9", text(nut, R.id.txtViewCostValue));
        assertEquals("2.0", text(nut, R.id.txtViewPiecesValue));
        assertEquals("7501006", text(tape, R.id.txtViewArticleValue));
        assertEquals("3.0", text(tape, R.id.txtViewPiecesValue));
        assertEquals("Caja abierta", text(tape, R.id.txtViewObservationsValue));
    }

    @Test
    public void receivingTheTransferRecordsItAtTheServerAndItIsNoLongerOffered() throws Exception {
        ReceptionActivity screen = open();
        search(screen, "7001");
        ((EditText) screen.findViewById(R.id.editTxtComments)).setText("Llegó completo");

        // Delivery first asks for confirmation; only its positive button sends the reception.
        screen.findViewById(R.id.btnDelivery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Se ha marcado como Recibido el Traspaso 7001", latestDialogMessage());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutContent).getVisibility());
        assertEquals("Recibido", scalar("SELECT estado FROM Traspasos_Recepcion WHERE traspaso = 7001"));
        // usuario_recibe is 1, the user of the session opened in open().
        assertEquals(1, scalar("SELECT usuario_recibe FROM Traspasos_Recepcion WHERE traspaso = 7001"));
        assertEquals("Llegó completo", scalar("SELECT comentarios_recepcion FROM Traspasos_Recepcion WHERE traspaso = 7001"));

        // Searching the same folio again must fail, because a received transfer is no longer
        // offered and its details stay hidden.
        search(screen, "7001");
        assertEquals("EL traspaso no está disponible o no existe.", latestDialogMessage());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutContent).getVisibility());
    }

    @Test
    public void anUnknownFolioSaysItWasNotFound() {
        ReceptionActivity screen = open();
        search(screen, "9999");

        assertEquals("EL traspaso no está disponible o no existe.", latestDialogMessage());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutContent).getVisibility());
        // After a failed search the folio field stays enabled, so another folio can be typed.
        assertTrue(screen.findViewById(R.id.editTxtTransfer).isEnabled());
    }
}

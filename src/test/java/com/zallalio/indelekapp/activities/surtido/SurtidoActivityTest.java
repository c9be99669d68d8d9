/*
 * Tests the picking screen for orders and transfers. Each test sets a session for a user and
 * branch, opens the screen through FunctionsApp and checks the downloaded operations. Picking
 * means tapping an operation, then one of its lines, then answering the barcode scanner the screen
 * started. Lines with lots go through LotsActivity, where a scanned lot and a typed amount are
 * stored. Results are checked in the server tables with SQL and in Realm. Rows are found by their
 * text among the attached children, so the class's screen size must leave room for every row.
 */
package com.zallalio.indelekapp.activities.surtido;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;
import com.zallalio.indelekapp.models.Operaciones_Surtido;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1200dp") // room for every row of an order
public class SurtidoActivityTest extends StandInTest {

    @Before
    public void sounds() {
        // Every sound is given a 250 ms length and no preparation delay, so the feedback sounds
        // can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /** The menu's way in: goSurtidoActivity, then the download. */
    private SurtidoActivity open(int user, int sucursal) {
        // Only user 1 gets both boolean session arguments set to true. User 2, in the last-line
        // test, runs with both false.
        session(user, "Usuario", user == 1, user == 1, sucursal);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goSurtidoActivity();
        // The screen is built from the Intent FunctionsApp recorded, and idle lets its download
        // finish before any row is read.
        SurtidoActivity screen = Robolectric.buildActivity(SurtidoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        return screen;
    }

    private static List<View> rows(Activity screen, int recycler) {
        idle();
        RecyclerView list = screen.findViewById(recycler);
        List<View> rows = new ArrayList<>();
        // Only attached children are collected, so a row scrolled out of view would be missed. The
        // tall screen set in @Config keeps every row of an order attached.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static View row(Activity screen, int textId, String text) {
        for (View row : rows(screen, R.id.recyclerViewSurtido)) {
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) return row;
        }
        // A missing row fails the test with its text, instead of a null pointer later on.
        throw new AssertionError("no row " + text);
    }

    private static List<String> texts(Activity screen, int recycler, int textId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(screen, recycler)) texts.add(((TextView) row.findViewById(textId)).getText().toString());
        return texts;
    }

    /** Answers the scanner that the screen started, through the real IntentIntegrator result path. */
    private static void scan(Activity screen, String code) {
        // The scan is answered through receiveResult with the scanner's result extra, so it
        // reaches the screen's activity-result handling just as a real scan would.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        idle();
    }

    /** Taps the operation and its line of the given article, and scans that article. */
    private static void pick(SurtidoActivity screen, int folio, String articulo, String scanned) {
        row(screen, R.id.txtViewOperationValue, Integer.toString(folio)).performClick();
        row(screen, R.id.txtViewArticleValue, articulo).performClick();
        scan(screen, scanned);
    }

    private static LotsActivity openLots(SurtidoActivity screen) {
        // Article 7501003 of order 5001 is the line with lots, so picking it starts LotsActivity
        // instead of recording the line directly.
        pick(screen, 5001, "7501003", "7501003");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LotsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LotsActivity.class, started).setup().get();
    }

    /** Scans a lot on the lots screen and types its amount in the amount dialog. */
    private static Dialog chooseLot(LotsActivity lots, String lot, String amount) {
        lots.findViewById(R.id.btnScann).performClick();
        // Tapping the scan button starts the scanner, and its answer then opens the amount dialog.
        scan(lots, lot);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTxtAmount)).setText(amount);
        ((Button) dialog.findViewById(R.id.btnDialogSave)).performClick();
        // The dialog is returned so a test can check that it stayed open after a refused amount.
        return dialog;
    }

    @Test
    public void downloadsTheBranchOperationsAndATapShowsTheirPendingLines() throws Exception {
        try (Statement st = sqlServer.h2().createStatement()) {
            // A problem row for article 7501002 of order 5001 is inserted before the screen opens,
            // so the download marks that line as having problems.
            st.execute("INSERT INTO Problemas_Surtido_Aduana (usuario, pedido, articulo, tipo_problema, comentarios, tipo_operacion)"
                    + " VALUES (1, 5001, '7501002', 'Dañado', 'Caja golpeada', 0)");
        }
        SurtidoActivity screen = open(1, 1);

        List<String> folios = texts(screen, R.id.recyclerViewSurtido, R.id.txtViewOperationValue);
        assertTrue(folios.contains("5001") && folios.contains("5002"));
        assertFalse(folios.contains("5003")); // another branch's order
        assertEquals("Verde", ((TextView) row(screen, R.id.txtViewOperationValue, "5001").findViewById(R.id.txtViewColorValue)).getText().toString());

        row(screen, R.id.txtViewOperationValue, "5001").performClick();
        // A tap switches the same list from operations to that order's lines and retitles the
        // screen.
        assertEquals("Pedido #5001", screen.getTitle().toString());
        List<String> articles = texts(screen, R.id.recyclerViewSurtido, R.id.txtViewArticleValue);
        assertEquals(3, articles.size());
        assertTrue(articles.containsAll(List.of("7501001", "7501002", "7501003")));
        // The problem layout is shown only on the line that has a problem record.
        assertEquals(View.VISIBLE, row(screen, R.id.txtViewArticleValue, "7501002").findViewById(R.id.layoutWithProblems).getVisibility());
        assertEquals(View.GONE, row(screen, R.id.txtViewArticleValue, "7501001").findViewById(R.id.layoutWithProblems).getVisibility());
    }

    @Test
    public void aTransferTheBranchSendsIsPickedAndThenNoLongerDownloaded() throws Exception {
        SurtidoActivity screen = open(1, 1);
        // Transfer 7004 appears in branch 1's list with the operation type Traspaso.
        assertEquals("Traspaso", ((TextView) row(screen, R.id.txtViewOperationValue, "7004").findViewById(R.id.txtViewOperation)).getText().toString());

        pick(screen, 7004, "7501004", "7501004");
        // Picking the line records a Surtido row of 25 units for the transfer and marks its line
        // as picked on the server.
        assertEquals("Surtido", scalar("SELECT origen FROM Surtidos_Registrados WHERE tipo = 'Traspaso de Mercancía' AND operacion = 7004 AND cantidad = 25"));
        assertEquals(true, scalar("SELECT surtido FROM Articulos_Traspasos_Recepcion WHERE traspaso = 7004 AND numero_linea = 1"));
        assertFalse(texts(screen, R.id.recyclerViewSurtido, R.id.txtViewOperationValue).contains("7004"));
        // A new screen downloads again and no longer gets 7004, because its line is now marked
        // picked.
        assertFalse(texts(open(1, 1), R.id.recyclerViewSurtido, R.id.txtViewOperationValue).contains("7004"));
    }

    @Test
    public void pickingTheLastLineRecordsItAsSurtidoAndRemovesLineAndOperation() throws Exception {
        // User 2 at branch 2 sees order 5003, which the first test showed is absent from branch
        // 1's list.
        SurtidoActivity screen = open(2, 2);

        // a wrong article is refused with the error sound and message, and nothing is recorded
        pick(screen, 5003, "7501006", "7501001");
        // The incorrect sound and the error dialog show that the scan of another article was
        // refused.
        assertEquals(R.raw.incorrect, shadowOf(screen.sound).getSourceResId());
        assertEquals("Ese artículo no existe en este pedido.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0L, ((Number) scalar("SELECT COUNT(*) FROM Surtidos_Registrados")).longValue());

        // The screen is still on the lines of 5003, so the right article can be tapped directly.
        row(screen, R.id.txtViewArticleValue, "7501006").performClick();
        scan(screen, "7501006");
        // A line without lots is recorded with an empty lotes text.
        assertEquals("Surtido", scalar("SELECT origen FROM Surtidos_Registrados WHERE operacion = 5003 AND numero_linea = 1 AND cantidad = 10 AND lotes = ''"));
        assertEquals(true, scalar("SELECT surtido FROM Partidas_Pedidos WHERE pedido = 5003 AND numero_linea = 1"));

        Realm realm = Realm.getDefaultInstance();
        // The picked line was the last one of 5003, so the line and the operation are both gone
        // from Realm, and the screen returns to an empty operations list.
        assertEquals(0, realm.where(Articulos_Operaciones_Surtido.class).equalTo("folio", 5003).findAll().size());
        assertEquals(0, realm.where(Operaciones_Surtido.class).equalTo("folio", 5003).findAll().size());
        assertEquals("Surtido", screen.getTitle().toString()); // back on the (now empty) operations
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoData).getVisibility());
    }

    @Test
    public void aLineWithLotsIsSavedThroughTheLotsScreenWithItsLots() throws Exception {
        LotsActivity lots = openLots(open(1, 1));

        // Four units of this lot are accepted, and the toast confirms it.
        chooseLot(lots, "L-2026-11", "4");
        assertEquals("Lote registrado con éxito.", ShadowToast.getTextOfLatestToast());
        lots.findViewById(R.id.btnSave).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the save dialog records the line with its lots and finishes the lots screen.
        idle();

        assertEquals("3{2{4.0}", scalar("SELECT lotes FROM Surtidos_Registrados WHERE operacion = 5001 AND numero_linea = 3 AND origen = 'Surtido'"));
        assertTrue(lots.isFinishing());
    }

    @Test
    public void aCustomsLineMissingFromTheCacheClosesTheLotsScreenWithNoWriteLeftOpen() {
        session(1, "Usuario", true, true, 1);
        // A plain Activity is enough as the caller, since only the Intent it records is used.
        Activity customs = Robolectric.buildActivity(Activity.class).setup().get();
        new FunctionsApp(customs).goLotsActivity(5001, 103, 3, true); // no customs order looked up
        LotsActivity lots = Robolectric.buildActivity(LotsActivity.class, shadowOf(customs).getNextStartedActivity()).setup().get();

        // With no matching customs line the screen finishes at once, and no Realm transaction it
        // began may still be open.
        assertTrue(lots.isFinishing());
        assertFalse(Realm.getDefaultInstance().isInTransaction());
    }

    @Test
    public void anAmountOverTheLotStockIsRefused() {
        LotsActivity lots = openLots(open(1, 1));

        Dialog dialog = chooseLot(lots, "L-2026-07", "4"); // 3 in stock
        assertEquals("La cantidad no puede ser mayor a la existencia", ShadowToast.getTextOfLatestToast());
        // The refused amount leaves the dialog open and stores no lot in Lotes_Articulos_Pedidos.
        assertTrue(dialog.isShowing());
        assertEquals(0, Realm.getDefaultInstance().where(Lotes_Articulos_Pedidos.class).findAll().size());
    }
}

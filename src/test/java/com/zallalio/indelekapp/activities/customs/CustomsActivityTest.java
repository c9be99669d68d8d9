/*
 * Robolectric tests of picking an order's lines in the customs check. lookUp opens
 * MainCustomsActivity and searches an order by typing it and pressing Enter; openOrder then
 * presses Next and builds CustomsActivity from the intent started. swipe and scan drive the list
 * as ItemTouchHelper and the scanner would: a left swipe asks for a scan of the line's article,
 * and a right swipe opens the problem dialog. The tests check sounds, dialogs, Realm lines and
 * server rows for wrong and right articles, a line with lots, a problem report and the final
 * delivery.
 */
package com.zallalio.indelekapp.activities.customs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.surtido.LotsActivity;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.sql.Statement;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomsActivityTest extends StandInTest {

    @Before
    public void supervisorWithSounds() {
        // Robolectric's media player needs media info for each data source; this gives every
        // source a 250 ms duration and no preparation delay, so the correct and incorrect sounds
        // can load.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
        session(1, "José Muñoz Peña", true, true, 1);
    }

    /** MainCustomsActivity opened from the menu, the order typed and Enter pressed. */
    private MainCustomsActivity lookUp(String order) {
        // A plain Activity is enough as the caller, since only the intent it starts is used.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        new FunctionsApp(menu).goMainCustomsActivity();
        MainCustomsActivity main = Robolectric.buildActivity(MainCustomsActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        EditText editTxtOrder = main.findViewById(R.id.editTxtOrder);
        editTxtOrder.setText(order);
        editTxtOrder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        return main;
    }

    /** The order looked up, then its lines opened with the Next button. */
    private CustomsActivity openOrder(String order) {
        MainCustomsActivity main = lookUp(order);
        main.findViewById(R.id.fBtnNext).performClick();
        CustomsActivity customs = Robolectric.buildActivity(CustomsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return customs;
    }

    /** What ItemTouchHelper calls when the row at this position of the list is swiped. */
    private static void swipe(CustomsActivity customs, int position, int direction) {
        RecyclerView list = customs.findViewById(R.id.recyclerViewArticles);
        // Scrolling and idling first give the row a view holder, which would be null for a row not
        // laid out.
        list.scrollToPosition(position);
        idle();
        customs.simpleCallback.onSwiped(list.findViewHolderForAdapterPosition(position), direction);
    }

    /** Answers the scanner the screen started with the scanned code. */
    private static void scan(Activity screen, String code) {
        // Takes the scanner request that the swipe or scan button started, and answers that same
        // intent.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
    }

    private static Articulos_Aduanas line(int number) {
        // The cached Realm line of order 5001 with this line number.
        return Realm.getDefaultInstance().where(Articulos_Aduanas.class).equalTo("pedido", 5001).equalTo("numero_linea", number).findFirst();
    }

    /**
     * Reads the message text of a standard alert dialog.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void scanningTheLineArticleMarksItPickedAndAWrongArticleLeavesItPending() throws Exception {
        CustomsActivity customs = openOrder("5001");

        swipe(customs, 0, ItemTouchHelper.LEFT);
        scan(customs, "7501002");
        idle();
        // The shadow player reports the resource last set as its source, so this tells which sound
        // played.
        assertEquals(R.raw.incorrect, shadowOf(customs.sound).getSourceResId());
        assertEquals("Ese artículo no existe en este pedido.", message(ShadowDialog.getLatestDialog()));
        assertFalse(line(1).isSurtido());
        // The server line stays unpicked as well as the local one.
        assertEquals(false, scalar("SELECT surtido FROM Partidas_Pedidos WHERE pedido = 5001 AND numero_linea = 1"));

        swipe(customs, 0, ItemTouchHelper.LEFT);
        scan(customs, "0750100100017"); // an alternate key of the line's article 7501001
        idle();
        // Idled twice: the second pass lets work posted during the first finish before the checks.
        idle();
        assertEquals(R.raw.correct, shadowOf(customs.sound).getSourceResId());
        assertTrue(line(1).isSurtido());
        assertEquals(true, scalar("SELECT surtido FROM Partidas_Pedidos WHERE pedido = 5001 AND numero_linea = 1"));
        // The registered pick is tagged with the origin Aduana.
        assertEquals("Aduana", scalar("SELECT origen FROM Surtidos_Registrados WHERE operacion = 5001 AND numero_linea = 1"));
        // A picked line leaves the list: three lines become two.
        assertEquals(2, ((RecyclerView) customs.findViewById(R.id.recyclerViewArticles)).getAdapter().getItemCount());

        swipe(customs, 0, ItemTouchHelper.LEFT);
        scan(customs, "0000000"); // a code the server does not know
        idle();
        assertEquals(R.raw.incorrect, shadowOf(customs.sound).getSourceResId());
        // An unknown code gets the same sound and message as an article from outside the order.
        assertEquals("Ese artículo no existe en este pedido.", message(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void lineWithLotsIsPickedThroughTheLotsScreen() throws Exception {
        CustomsActivity customs = openOrder("5001");
        swipe(customs, 2, ItemTouchHelper.LEFT);
        scan(customs, "7501003");
        idle();

        LotsActivity lots = Robolectric.buildActivity(LotsActivity.class, shadowOf(customs).getNextStartedActivity()).setup().get();
        assertFalse(lots.isFinishing());
        assertEquals("4 piezas", ((TextView) lots.findViewById(R.id.txtViewAmount)).getText().toString());

        lots.findViewById(R.id.btnScann).performClick();
        // Scanning a lot opens the amount dialog for it.
        scan(lots, "L-2026-11");
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.editTxtAmount)).setText("4");
        amount.findViewById(R.id.btnDialogSave).performClick();
        assertEquals("Lote registrado con éxito.", ShadowToast.getTextOfLatestToast());

        lots.findViewById(R.id.btnSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The lot entry is stored in the registered pick's lotes column.
        assertEquals("3{2{4.0}", scalar("SELECT lotes FROM Surtidos_Registrados WHERE operacion = 5001 AND numero_linea = 3"));
        assertTrue(lots.isFinishing());
        assertTrue(line(3).isSurtido());
        // The temporary picking records are cleared after the save.
        assertEquals(0, Realm.getDefaultInstance().where(Articulos_Operaciones_Surtido.class).findAll().size());
    }

    @Test
    public void problemIsRecordedWithItsTypeAndCommentAndRefusedWithoutComment() throws Exception {
        CustomsActivity customs = openOrder("5001");
        swipe(customs, 1, ItemTouchHelper.RIGHT);
        Dialog problem = ShadowDialog.getLatestDialog();
        ((RadioGroup) problem.findViewById(R.id.radioGroupProblem)).getChildAt(2).performClick();

        problem.findViewById(R.id.btnDialogSave).performClick();
        idle();
        assertEquals("Escribe un comentario.", ShadowToast.getTextOfLatestToast());
        // Without a comment nothing is stored.
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Problemas_Surtido_Aduana"));

        ((EditText) problem.findViewById(R.id.editTxtComment)).setText("Caja golpeada");
        problem.findViewById(R.id.btnDialogSave).performClick();
        idle();
        assertEquals("Problema guardado con éxito.", ShadowToast.getTextOfLatestToast());
        assertFalse(problem.isShowing());
        // The row is keyed by the session user 1, order 5001 and article 7501002, the article of
        // the row at position 1.
        assertEquals("Dañado", scalar("SELECT tipo_problema FROM Problemas_Surtido_Aduana"
                + " WHERE usuario = 1 AND pedido = 5001 AND articulo = '7501002' AND comentarios = 'Caja golpeada'"));
    }

    @Test
    public void deliveryIsRefusedWhileALineIsPendingAndRegisteredOnceAllArePicked() throws Exception {
        try (Statement st = sqlServer.h2().createStatement()) {
            st.execute("UPDATE Partidas_Pedidos SET surtido = 1 WHERE pedido = 5001 AND numero_linea <> 1");
        }
        CustomsActivity customs = openOrder("5001");

        customs.findViewById(R.id.fBtnSave).performClick();
        idle();
        assertEquals("Aún hay artículos pendientes de Surtir.", message(ShadowDialog.getLatestDialog()));
        // The order stays undelivered: entregado_por is still an empty string.
        assertEquals("", scalar("SELECT entregado_por FROM Pedidos_Clientes WHERE pedido = 5001"));

        swipe(customs, 0, ItemTouchHelper.LEFT);
        scan(customs, "7501001");
        idle();
        idle();
        customs.findViewById(R.id.fBtnSave).performClick();
        idle();
        assertTrue(customs.isFinishing());
        assertEquals("Pedido entregado con éxito", ShadowToast.getTextOfLatestToast());
        // Delivery records the session user's name as the one who delivered.
        assertEquals("José Muñoz Peña", scalar("SELECT entregado_por FROM Pedidos_Clientes WHERE pedido = 5001"));

        // A new lookup of a delivered order asks whether to confirm it again.
        lookUp("5001");
        assertEquals("El pedido ya ha sido confirmado por José Muñoz Peña, ¿deseas volver a confirmarlo?",
                message(ShadowDialog.getLatestDialog()));
    }
}

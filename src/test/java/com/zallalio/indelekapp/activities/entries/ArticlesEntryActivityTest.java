/*
 * Tests the entry articles screen for entry 1001 and return 57, which are opened from the synced
 * entries list. Swiping a line left starts the scanner for a result, and the code it returns
 * decides the outcome. If the code matches, the line is marked received at its location on the
 * server and leaves the local list; if not, a dialog is shown and nothing changes. Swiping right
 * opens a problem dialog that refuses an empty comment and stores the problem against the entry or
 * the return. Returns are stored through their own procedure, and user 2's return save is skipped
 * with a superuser toast.
 */
package com.zallalio.indelekapp.activities.entries;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.models.Articulos_Entradas;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import io.realm.Realm;

import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesEntryActivityTest extends StandInTest {

    @Before
    public void logIn() {
        // Every test here starts logged in as user 1.
        session(1, "José Muñoz Peña", true, true, 1);
        // AsyncTasks run inline on the calling thread, so their work is done before the click or
        // result returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Any sound the screen plays reports a 250 ms length and no preparation delay, so the
        // player can prepare and play it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(250, 0));
    }

    /** Downloads the entries and taps the row at the given position. */
    private static ArticlesEntryActivity open(int row) {
        MainEntriesActivity main = MainEntriesActivityTest.openSynced();
        RecyclerView entries = main.findViewById(R.id.recyclerViewEntries);
        // Scrolling first lays out the row, because an off-screen position has no view holder to
        // click.
        entries.scrollToPosition(row);
        idle();
        entries.findViewHolderForAdapterPosition(row).itemView.performClick();
        return Robolectric.buildActivity(ArticlesEntryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The swipe callback the screen attaches to its list. */
    private static void swipe(ArticlesEntryActivity screen, int row, int direction) {
        RecyclerView articles = screen.findViewById(R.id.recyclerViewArticles);
        // The swipe callback is called directly instead of simulating a touch gesture.
        screen.simpleCallback.onSwiped(articles.findViewHolderForAdapterPosition(row), direction);
    }

    /** Swipes the row left and answers the scanner with the code. */
    private static void scan(ArticlesEntryActivity screen, int row, String code) {
        swipe(screen, row, ItemTouchHelper.LEFT);
        IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The scanner's answer carries the code under the same extra name the ZXing scanner uses.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        idle();
        // The second idle runs whatever the first one's tasks posted to the main looper.
        idle();
    }

    /**
     * Counts the local Realm article rows whose field equals the number, which shows whether a
     * scanned line has left the device's list.
     */
    private static long local(String field, int number) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Articulos_Entradas.class).equalTo(field, number).findAll().size();
        }
    }

    @Test
    public void scanningTheRightArticleStoresItInItsLocationAndAWrongOneLeavesIt() throws Exception {
        ArticlesEntryActivity screen = open(0);
        assertEquals("Entrada 1001", screen.getTitle().toString());

        // 7501002 is not in entry 1001, so the dialog appears, no server line is received and both
        // local lines remain.
        scan(screen, 0, "7501002");
        assertEquals("Ese artículo no existe en esta entrada.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Partidas_Entradas WHERE recibida"));
        assertEquals(2, local("entrada", 1001));

        // The supplier's bar code of 7501001 is the same article.
        scan(screen, 0, "0750100100017");
        assertEquals(1, scalar("SELECT ubicacion_guardada FROM Partidas_Entradas WHERE entrada = 1001 AND numero_linea = 1 AND recibida AND usuario_recibio = 1"));
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Partidas_Entradas WHERE entrada = 1001 AND numero_linea = 2 AND recibida"));
        assertEquals(1, local("entrada", 1001));
        // The received line is gone from both the Realm rows and the list on screen.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerViewArticles)).getAdapter().getItemCount());
    }

    @Test
    public void aReturnIsStoredThroughTheReturnProcedure() throws Exception {
        // Position 3 holds return 57, whose server lines belong to entry 1004.
        ArticlesEntryActivity screen = open(3);
        assertEquals("Devolución 57", screen.getTitle().toString());

        scan(screen, 0, "7501001");
        assertEquals(1L, scalar("SELECT COUNT(*) FROM Partidas_Entradas WHERE recibida AND entrada = 1004 AND numero_linea = 1"));
        assertEquals(1, local("devolucion", 57));
    }

    @Test
    public void aProblemWithTypeAndCommentIsRecordedAndAnEmptyCommentIsRefused() throws Exception {
        ArticlesEntryActivity screen = open(0);
        swipe(screen, 0, ItemTouchHelper.RIGHT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Problema de Entrada", ((TextView) dialog.findViewById(R.id.txtAlert)).getText().toString());
        // Index 2 of the radio group is the option stored as Dañado.
        RadioButton damaged = (RadioButton) ((android.widget.RadioGroup) dialog.findViewById(R.id.radioGroupProblem)).getChildAt(2);
        damaged.performClick();

        // Saving without a comment shows a toast and writes no problem row.
        dialog.findViewById(R.id.btnDialogSave).performClick();
        idle();
        assertEquals("Escribe un comentario.", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Problemas_Entradas"));

        ((EditText) dialog.findViewById(R.id.editTxtComment)).setText("Caja abierta");
        dialog.findViewById(R.id.btnDialogSave).performClick();
        idle();
        assertEquals("Problema guardado con éxito.", ShadowToast.getTextOfLatestToast());
        // The stored row holds user 1, entry 1001, article 7501001, type Dañado, es_entrada TRUE,
        // the comment and reference 0.
        assertEquals("1|1001|7501001|Dañado|TRUE|Caja abierta|0", scalar("SELECT CONCAT_WS('|', usuario, entrada, articulo, tipo_problema, es_entrada, comentarios, referencia) FROM Problemas_Entradas"));
    }

    @Test
    public void aReturnsProblemNamesTheReturnAndTheSuperusersReturnIsNotStored() throws Exception {
        try (Statement st = sqlServer.h2().createStatement()) {
            // User 2's server row gets sucursal 1 before that user logs in and downloads the
            // entries.
            st.execute("UPDATE Usuarios SET sucursal = 1 WHERE usuario = 2");
        }
        session(2, "María Pérez López", false, false, 1);
        ArticlesEntryActivity screen = open(3);
        swipe(screen, 0, ItemTouchHelper.RIGHT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) ((android.widget.RadioGroup) dialog.findViewById(R.id.radioGroupProblem)).getChildAt(2)).performClick();
        ((EditText) dialog.findViewById(R.id.editTxtComment)).setText("Caja abierta");
        dialog.findViewById(R.id.btnDialogSave).performClick();
        idle();
        // On a return, the problem stores the return number 57 in entrada, with es_entrada FALSE.
        assertEquals("57|FALSE", scalar("SELECT CONCAT_WS('|', entrada, es_entrada) FROM Problemas_Entradas"));

        scan(screen, 0, "7501001");
        // User 2's scan is answered with the superuser toast instead of a save.
        assertEquals("Guardado omitido por superusuario.", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, scalar("SELECT COUNT(*) FROM Partidas_Entradas WHERE recibida"));
        // Both lines of return 57 stay in the local list, because nothing was stored.
        assertEquals(2, local("devolucion", 57));
    }
}

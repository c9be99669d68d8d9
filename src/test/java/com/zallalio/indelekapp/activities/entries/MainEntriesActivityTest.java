/*
 * Drives the entries screen end to end: each test logs in, opens the screen from the main menu and
 * fires its refresh listener to download the branch entries into Realm. The tests then check the
 * list, the origin filter, receiving a whole entry and a failed download. openSynced is the shared
 * way in. The @Before step makes the background download run as soon as it starts, so its results
 * are ready once the main looper has been idled. Server rows are checked with scalar SQL queries,
 * and local rows with Realm queries.
 */
package com.zallalio.indelekapp.activities.entries;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Articulos_Entradas;
import com.zallalio.indelekapp.models.Entradas;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;

import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainEntriesActivityTest extends StandInTest {

    @Before
    public void logIn() {
        session(1, "José Muñoz Peña", true, true, 1);
        // The download task runs at once when started, its results posted to the main looper as usual.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens the entries from the menu and pulls the list down to download them. */
    static MainEntriesActivity openSynced() {
        // The menu activity is built only so FunctionsApp can start the entries screen from it.
        // The Intent it records is then used to build the real screen, so the extras match what
        // the app sends.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(menu).goMainEntriesActivity();
        MainEntriesActivity screen = Robolectric.buildActivity(MainEntriesActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // What the pull gesture ends in: the layout's refresh listener.
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // The listener is read from the layout's private field so the download starts exactly as
        // it does after a pull, without simulating the touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // idle runs the posted download results on the main looper. Without it, the list would
        // still be empty when the tests assert.
        idle();
        return screen;
    }

    @Test
    public void syncListsTheBranchEntriesAndTheOriginFilterNarrowsThem() throws Exception {
        MainEntriesActivity screen = openSynced();

        // Branch 1, last 30 days, with lines to store: 1001-1004 (1005 is of León, 1006 too old).
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(4, realm.where(Entradas.class).findAll().size());
            // The seven stored article lines all belong to the four entries counted above.
            assertEquals(7, realm.where(Articulos_Entradas.class).findAll().size());
        }
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.recyclerViewEntries)).getAdapter().getItemCount());

        Spinner origins = screen.findViewById(R.id.spinnerOrigen);
        // The Traspaso position is looked up by its label rather than fixed, so a different order
        // of spinner entries does not break the test.
        int traspaso = -1;
        for (int i = 0; i < origins.getCount(); i++) {
            if (origins.getItemAtPosition(i).equals("Traspaso")) traspaso = i;
        }
        origins.setSelection(traspaso);
        // Selecting fires the spinner's listener through the looper, so idle is needed before the
        // adapter count reflects the filter.
        idle();

        RecyclerView entries = screen.findViewById(R.id.recyclerViewEntries);
        assertEquals(1, entries.getAdapter().getItemCount());
        TextView title = entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEntrada);
        // Of the four entries, only 1002 has origin Traspaso. Its row title joins the entry number
        // and the folio.
        assertEquals("Entrada: 1002   Folio: 7302", title.getText().toString());
    }

    @Test
    public void longPressOnReceiveReceivesTheWholeEntry() throws Exception {
        MainEntriesActivity main = openSynced();
        ((RecyclerView) main.findViewById(R.id.recyclerViewEntries)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ArticlesEntryActivity articles = Robolectric.buildActivity(ArticlesEntryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The first row is entry 1001, so the articles screen is titled with that entry.
        assertEquals("Entrada 1001", articles.getTitle().toString());

        // A long press receives the whole entry at once. The articles screen finishes and starts
        // the entries screen again, which is built from the recorded Intent so it can show the
        // success toast.
        articles.findViewById(R.id.btnReceive).performLongClick();
        Intent started = shadowOf(articles).getNextStartedActivity();
        assertTrue(articles.isFinishing());
        Robolectric.buildActivity(MainEntriesActivity.class, started).setup();
        idle();

        assertEquals("Entrada recibida con éxito", ShadowToast.getTextOfLatestToast());
        // On the server, both lines of entry 1001 are now marked received, with the location saved
        // and user 1 as the receiver.
        assertEquals(2L, scalar("SELECT COUNT(*) FROM Partidas_Entradas WHERE entrada = 1001 AND recibida AND ubicacion_guardada = 1 AND usuario_recibio = 1"));
        try (Realm realm = Realm.getDefaultInstance()) {
            // Locally, the received entry and its lines are removed from Realm.
            assertEquals(0, realm.where(Entradas.class).equalTo("entrada", 1001).findAll().size());
            assertEquals(0, realm.where(Articulos_Entradas.class).equalTo("entrada", 1001).findAll().size());
        }
    }

    @Test
    public void aFailedDownloadShowsItsError() throws Exception {
        MainEntriesActivity screen = openSynced();
        try (Statement st = sqlServer.h2().createStatement()) {
            // Renaming the table makes the next download's stored procedure call fail on the
            // server.
            st.execute("ALTER TABLE Partidas_Entradas RENAME TO Partidas_Entradas_Fuera");
        }
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idle();

        // After the failure, the empty-state layout is shown and the error appears in a dialog
        // whose message names the procedure.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoData).getVisibility());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Error en SP Consulta_Entradas_Ubicaciones_2020"));
    }
}

/*
 * Robolectric tests for the collection screens, plus static helpers the comments and photos tests
 * reuse. openSynced opens the collection screen from the menu and fires its refresh listener to
 * download the relations. openRelation goes on to start the relation of a given row, and text
 * reads one field of a listed row. Every test using these helpers first sets a session and makes
 * AsyncTasks run inline. The test itself checks the downloaded relation list and the invoices of
 * one relation.
 */
package com.zallalio.indelekapp.activities.collection;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainCollectionActivityTest extends StandInTest {

    @Before
    public void logIn() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        // The download task runs at once when started, its results posted to the main looper as usual.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Opens collection from the menu and pulls the list down to download the relations. */
    static MainCollectionActivity openSynced() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(menu).goMainCollectionActivity();
        MainCollectionActivity screen = Robolectric.buildActivity(MainCollectionActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // What the pull gesture ends in: the layout's refresh listener.
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection and calling onRefresh starts the download without faking a drag.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        idle();
        return screen;
    }

    static String text(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Starts the relation of the given row of the downloaded list. */
    static RelationActivity openRelation(int row) {
        MainCollectionActivity main = openSynced();
        RecyclerView relations = main.findViewById(R.id.recyclerViewRelations);
        // Rows are in list order, newest first, so row 1 is the older relation, 301.
        relations.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnStart).performClick();
        return Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void relationsDownloadAndListAndARelationShowsItsInvoices() {
        MainCollectionActivity main = openSynced();
        RecyclerView relations = main.findViewById(R.id.recyclerViewRelations);
        // The collector's two relations (303 is another collector's), newest first.
        assertEquals(2, relations.getAdapter().getItemCount());
        assertEquals("Relación: 302", text(relations, 0, R.id.txtRelacion));
        // Row 1 is relation 301, whose screen is opened and titled below.
        assertEquals("Fecha Entrega: 14/12/2026", text(relations, 1, R.id.txtFechaEntrega));

        relations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnStart).performClick();
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Relación 301", relation.getTitle().toString());
        RecyclerView invoices = relation.findViewById(R.id.recyclerViewInvoices);
        assertEquals(3, invoices.getAdapter().getItemCount());
        assertEquals("Factura: 88101", text(invoices, 0, R.id.txtFactura));
        // The balance appears as the plain double, 12450.5, with no fixed two decimals.
        assertEquals("Saldo: 12450.5", text(invoices, 0, R.id.txtSaldo));
    }
}

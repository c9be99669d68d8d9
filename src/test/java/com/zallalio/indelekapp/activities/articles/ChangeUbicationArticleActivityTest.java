/*
 * Robolectric tests for moving an article to another location, each walking the real chain of
 * screens by building every next activity from the intent the previous one started, with idle()
 * between steps so posted work runs. The first test goes from the menu to the lookup of 7501001,
 * then to the location picker. It picks a row and checks the toast, the database row and what the
 * lookup shows once brought back to the front. The second test makes one location row unreadable
 * so the picker's load fails, repairs it, and checks that the refresh menu item loads the full
 * list.
 */
package com.zallalio.indelekapp.activities.articles;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangeUbicationArticleActivityTest extends StandInTest {

    @Test
    public void choosingALocationMovesTheArticleAndTheLookupShowsIt() throws Exception {
        session(1, "José Muñoz Peña", true, true, 1);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goMainArticlesActivity("7501001");
        // The controller is kept, not just the activity, so the lookup can be paused and stopped
        // while the picker is in front and later restarted on the same instance.
        ActivityController<MainArticleActivity> lookup = Robolectric.buildActivity(MainArticleActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        MainArticleActivity article = lookup.get();
        idle();

        article.findViewById(R.id.btnChangeUbication).performClick();
        Intent started = shadowOf(article).getNextStartedActivity();
        // The picker is told which article (101) and which current location (1) it works on; 101
        // is the clave_articulo the final SELECT reads back.
        assertEquals(101, started.getIntExtra("nArticle", 0));
        assertEquals(1, started.getIntExtra("nUbication", 0));
        lookup.pause().stop();
        ChangeUbicationArticleActivity screen = Robolectric.buildActivity(ChangeUbicationArticleActivity.class, started)
                .setup().get();
        idle();

        RecyclerView list = screen.findViewById(R.id.recyclerViewUbications);
        // A RecyclerView creates no child views until it is measured and laid out; a 1080x1920
        // frame gives the three rows views, so getChildAt(2) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The locations of the user's branch (1), by name.
        assertEquals(3, list.getAdapter().getItemCount());
        // Child 2 is the third row, which in name order is B-02-01, the location with key 3.
        View row = list.getChildAt(2);
        assertEquals("B-02-01", ((TextView) row.findViewById(R.id.txtViewText)).getText().toString());
        row.findViewById(R.id.imgBtnSelect).performClick();
        idle();

        assertEquals("Ubicación actualizada con éxito.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // scalar returns the single value of the query; 3 is the key of the chosen B-02-01 row, so
        // the article's location was rewritten.
        assertEquals(3, scalar("SELECT ubicacion FROM Articulos WHERE clave_articulo = 101"));

        // Restarting and resuming the stopped lookup mimics coming back from the picker, so the
        // text checked next is what the lookup shows after its return.
        lookup.restart().start().resume();
        idle();
        assertEquals("Ubicación: B-02-01", ((TextView) article.findViewById(R.id.txtViewUbication)).getText().toString());
    }

    @Test
    public void aLocationThatFailsLeavesNoWriteOpenSoRefreshRebuildsTheList() throws Exception {
        session(1, "José Muñoz Peña", true, true, 1);
        try (Statement st = sqlServer.h2().createStatement()) {
            // The column must first accept NULL for the UPDATE to succeed; the NULL name of
            // location 3 is what makes loading the picker's list fail with the error toast.
            st.execute("ALTER TABLE Ubicaciones ALTER COLUMN nombre_ubicacion SET NULL");
            st.execute("UPDATE Ubicaciones SET nombre_ubicacion = NULL WHERE ubicacion = 3");
        }
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goMainArticlesActivity("7501001");
        MainArticleActivity article = Robolectric.buildActivity(MainArticleActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        article.findViewById(R.id.btnChangeUbication).performClick();
        ChangeUbicationArticleActivity screen = Robolectric.buildActivity(ChangeUbicationArticleActivity.class,
                shadowOf(article).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("Error al obtener las ubicaciones de artículos", ShadowToast.getTextOfLatestToast());

        try (Statement st = sqlServer.h2().createStatement()) {
            st.execute("UPDATE Ubicaciones SET nombre_ubicacion = 'B-02-01' WHERE ubicacion = 3");
        }
        // After the repair, refresh must load all three rows; this proves the failed load did not
        // keep a later one from running.
        shadowOf(screen).clickMenuItem(R.id.menu_refresh);
        idle();
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyclerViewUbications)).getAdapter().getItemCount());
    }
}

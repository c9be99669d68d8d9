package com.zallalio.indelekapp.activities.articles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesCompromisedActivityTest extends StandInTest {

    /**
     * Reads a TextView inside one row view of the list.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheArticlesCommittedRowsAtTheUsersBranch() {
        session(1, "José Muñoz Peña", true, true, 1);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The code carries a trailing space, and the article must still be found for the committed
        // rows below to be the seeded ones.
        new FunctionsApp(caller).goMainArticlesActivity("7501001 ");
        MainArticleActivity article = Robolectric.buildActivity(MainArticleActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Each screen loads after a delay, so idle runs after every build and before its views are
        // read.
        idle();

        article.findViewById(R.id.btnCompromised).performClick();
        ArticlesCompromisedActivity screen = Robolectric.buildActivity(ArticlesCompromisedActivity.class,
                shadowOf(article).getNextStartedActivity()).setup().get();
        idle();

        RecyclerView list = screen.findViewById(R.id.recyclerViewArticles);
        // A RecyclerView creates no row views until it is measured and laid out, and without this
        // getChildAt returns null. A size of 1080 by 1920 pixels leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Order 5001 and transfer 3001 of branch 1; transfer 3002 (branch 2) and other articles' rows are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come in the adapter's order, the order first and then the transfer.
        View order = list.getChildAt(0), transfer = list.getChildAt(1);
        assertEquals("Pedido - #5001 - Rojo", text(order, R.id.txtTipo));
        assertEquals("15/12/2026 09:30", text(order, R.id.txtFecha));
        assertEquals("Ferretería El Martillo", text(order, R.id.txtCteSucDestino));
        assertEquals("50", text(order, R.id.txtCantidad));
        assertEquals("17/12/2026 12:00", text(order, R.id.txtFechaPromesa));
        assertEquals("Surtiendo: Juan Ramírez Díaz", text(order, R.id.txtViewInfoSurtido));
        assertEquals("Traspaso - 3001", text(transfer, R.id.txtTipo));
        assertEquals("20", text(transfer, R.id.txtCantidad));
        // A transfer row has no fill information, so its fill block is hidden.
        assertEquals(View.GONE, transfer.findViewById(R.id.layoutInfoSurtido).getVisibility());
    }

    @Test
    public void aRowThatFailsLeavesNoWriteOpenSoTheNextLookupShowsTheRows() throws Exception {
        session(1, "José Muñoz Peña", true, true, 1);
        try (Statement st = sqlServer.h2().createStatement()) {
            // The column must be made nullable before the transfer 3001 row can be given a null
            // color name.
            st.execute("ALTER TABLE Comprometidos_Articulos ALTER COLUMN nombre_color SET NULL");
            st.execute("UPDATE Comprometidos_Articulos SET nombre_color = NULL WHERE tipo = 'Traspaso' AND folio = 3001");
        }
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goMainArticlesActivity("7501001");
        MainArticleActivity article = Robolectric.buildActivity(MainArticleActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        idle();
        article.findViewById(R.id.btnCompromised).performClick();
        // This screen is not kept; only what its failed load leaves behind matters for the next
        // step.
        Robolectric.buildActivity(ArticlesCompromisedActivity.class, shadowOf(article).getNextStartedActivity()).setup();
        idle();

        try (Statement st = sqlServer.h2().createStatement()) {
            // Empty text replaces the null, so the row can load on the next try.
            st.execute("UPDATE Comprometidos_Articulos SET nombre_color = '' WHERE nombre_color IS NULL");
        }
        // The same article screen is used again, so anything left over from the failed load would
        // show up here.
        article.findViewById(R.id.btnCompromised).performClick();
        ArticlesCompromisedActivity screen = Robolectric.buildActivity(ArticlesCompromisedActivity.class,
                shadowOf(article).getNextStartedActivity()).setup().get();
        idle();
        // Both rows, the order and the repaired transfer, must be listed again.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerViewArticles)).getAdapter().getItemCount());
    }
}

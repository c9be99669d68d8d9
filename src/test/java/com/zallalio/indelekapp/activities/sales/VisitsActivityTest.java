/*
 * Finishes one visit classified as Venta realizada, then checks the visits screen opened from the
 * sales menu. The row shows the client, the classification, the end time and an unsent state, and
 * tapping it opens the order details for that visit.
 */
package com.zallalio.indelekapp.activities.sales;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VisitsActivityTest extends SalesTest {

    @Test
    public void theVisitsListShowsTheFinishedVisitAndOpensItsOrder() {
        MainSalesActivity main = download();
        ClientActivity client = startVisit(openList(main, 0), 1).get();
        ((Spinner) client.findViewById(R.id.spinnerClasification)).setSelection(1);
        idle();
        client.findViewById(R.id.btnEndVisit).performClick();
        open(ListClientsActivity.class);

        shadowOf(main).clickMenuItem(R.id.menu_visits);
        VisitsActivity visits = open(VisitsActivity.class);
        View row = row(visits.findViewById(R.id.recyclerVisits), 0);
        assertEquals("Cliente: 700 - Ferretería La Tuerca SA de CV", text(row, R.id.txtCliente));
        assertEquals("Clasificación: Venta realizada", text(row, R.id.txtClasificacion));
        // Only the format of the end time is checked, because its value comes from the clock.
        assertTrue(text(row, R.id.txtFechaFin).matches("Fin: \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Pendiente de enviar", text(row, R.id.txtEnviada));

        row.performClick();
        Intent started = next();
        assertEquals(DetailsOrderActivity.class.getName(), started.getComponent().getClassName());
        // The first visit is number 1, and that number is passed as the nVisit extra.
        assertEquals(1, started.getIntExtra("nVisit", 0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

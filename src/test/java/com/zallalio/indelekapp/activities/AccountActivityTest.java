package com.zallalio.indelekapp.activities;

import android.content.Intent;
import android.widget.TextView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountActivityTest extends StandInTest {

    /**
     * Reads a TextView's text as a plain String so assertEquals can compare it with a literal.
     */
    private static String text(AccountActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndTheScoreCardAndLogsOut() {
        session(1, "Administrador", true, true, 1);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goAccountActivity();
        // The intent FunctionsApp started is reused to build the screen, so any extras it carries
        // reach AccountActivity.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), started.getComponent().getClassName());
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class, started).setup().get();
        // Without this the delayed load has not run and the score lines still hold their layout
        // text.
        idle();

        assertEquals("Administrador", text(screen, R.id.txtViewName));
        assertEquals("Usuario: 1", text(screen, R.id.txtViewUser));
        assertEquals("Sucursal: 1", text(screen, R.id.txtViewBranchOffice));
        // user 1 in the stand-in: folios 5001-5003 finished (310, 95, 542 s), 5004 with 1 of 3 lines
        assertEquals("Pedidos surtidos: 3 de 4", text(screen, R.id.txtViewOrders));
        assertEquals("Partidas surtidas: 13 de 15", text(screen, R.id.txtViewLines));
        // Minimum and maximum come from the three finished folios, 95 and 542. The average is (310
        // + 95 + 542) / 3 = 947 / 3 = 315.67, shown as 315, so the fraction is dropped.
        assertEquals("Segundos por pedido: mínimo 95, máximo 542, promedio 315", text(screen, R.id.txtViewTimes));

        screen.findViewById(R.id.btnLogOut).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // After logout each key reads as its empty value: 0 for numbers, "ND" for text and false
        // for flags.
        assertEquals(0, SPClass.intGetSP("user"));
        assertEquals("ND", SPClass.strGetSP("name"));
        assertFalse(SPClass.boolGetSP("isAdmin"));
        assertFalse(SPClass.boolGetSP("isSupervisor"));
        assertEquals(0, SPClass.intGetSP("sucursal"));
    }
}

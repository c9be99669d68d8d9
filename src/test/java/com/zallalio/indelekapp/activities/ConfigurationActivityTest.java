package com.zallalio.indelekapp.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfigurationActivityTest extends StandInTest {

    /**
     * Each call builds a new menu and a new screen, then idles so the delayed branch download has
     * filled the spinner before the caller reads it.
     */
    private ConfigurationActivity openFromMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.btnConfiguration).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        ConfigurationActivity screen = Robolectric.buildActivity(ConfigurationActivity.class, started).setup().get();
        idle();
        return screen;
    }

    @Test
    public void savesTheChosenBranch() throws Exception {
        session(1, "José Muñoz Peña", true, true, 1);
        ConfigurationActivity screen = openFromMenu();
        Spinner spinner = screen.findViewById(R.id.spinnerBranchOffices);
        assertEquals(3, spinner.getCount());
        assertEquals("Matriz Guadalajara", spinner.getSelectedItem());
        assertTrue(spinner.isEnabled());

        // Position 2 is the third of the three seeded branches, branch 3, which both stores must
        // then hold.
        spinner.setSelection(2);
        ((Button) screen.findViewById(R.id.btnSave)).performClick();
        idle();

        assertEquals(3, ((Number) scalar("SELECT sucursal FROM Usuarios WHERE usuario = 1")).intValue());
        assertEquals(3, SPClass.intGetSP("sucursal"));
    }

    @Test
    public void aUserWithoutPermissionGetsTheServerBranchAndALockedList() {
        // The session claims branch 1, but the server row for user 2 says branch 2, and the screen
        // must take the server's value.
        session(2, "María Pérez López", false, false, 1);
        ConfigurationActivity screen = openFromMenu();
        Spinner spinner = screen.findViewById(R.id.spinnerBranchOffices);

        assertEquals(2, SPClass.intGetSP("sucursal"));
        assertEquals("Sucursal León", spinner.getSelectedItem());
        assertEquals(false, spinner.isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutNoPermissions).getVisibility());
    }

    @Test
    public void aBranchWithoutANameDoesNotStopTheNextDownload() throws Exception {
        session(1, "José Muñoz Peña", true, true, 1);
        // Branch 4 is inserted with no name, which first needs the column made nullable.
        sqlServer.h2().createStatement().execute("ALTER TABLE Sucursales ALTER COLUMN nombre_sucursal SET NULL; INSERT INTO Sucursales VALUES (4, NULL)");
        openFromMenu();

        // With the name now filled in, a second opening must list all four branches. Whatever the
        // nameless row did to the first download must not block the next one.
        sqlServer.h2().createStatement().execute("UPDATE Sucursales SET nombre_sucursal = 'Sucursal Monterrey' WHERE sucursal = 4");
        assertEquals(4, ((Spinner) openFromMenu().findViewById(R.id.spinnerBranchOffices)).getCount());
    }
}

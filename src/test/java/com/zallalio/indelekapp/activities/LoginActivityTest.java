package com.zallalio.indelekapp.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends StandInTest {

    /**
     * Building with the package's launch intent starts the screen the way a tap on the app icon
     * would.
     */
    private LoginActivity launch() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    private static void login(LoginActivity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.editTxtUser)).setText(user);
        ((EditText) screen.findViewById(R.id.editTxtPassword)).setText(password);
        ((Button) screen.findViewById(R.id.btnLogin)).performClick();
        idle();
    }

    @Test
    public void goodCredentialsSaveTheSessionAndOpenTheMenu() {
        LoginActivity screen = launch();
        // These credentials match the seed row of user 1, whose name, rights and branch 1 are
        // asserted below.
        login(screen, "admin", "admin123");

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(1, SPClass.intGetSP("user"));
        assertEquals("José Muñoz Peña", SPClass.strGetSP("name"));
        assertTrue(SPClass.boolGetSP("isAdmin"));
        assertTrue(SPClass.boolGetSP("isSupervisor"));
        assertEquals(1, SPClass.intGetSP("sucursal"));
    }

    @Test
    public void emptyFieldOrWrongPasswordShowsAMessageAndStays() {
        LoginActivity screen = launch();
        login(screen, "admin", "");
        assertEquals("Escribe tu usuario y contraseña", ShadowToast.getTextOfLatestToast());

        // The password is one character short of the right one, so only the password check can
        // refuse it.
        login(screen, "admin", "admin12");
        assertEquals("Usuario o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        // 0 is the value read back when no user is logged in.
        assertEquals(0, SPClass.intGetSP("user"));
    }

    @Test
    public void anUnreachableServerOffersToChangeTheConnection() {
        SPClass.strSetSP("db_password", "incorrecta");
        LoginActivity screen = launch();
        login(screen, "admin", "admin123");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the dialog must lead to the connection settings screen and close the login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ChangeConnectionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutConnectionSettingsItLeadsToChangeConnection() {
        // Removing only the server key is enough for the screen to redirect as soon as it is
        // created, with no button pressed.
        SPClass.deleteSP("db_server");
        LoginActivity screen = launch();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeConnectionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

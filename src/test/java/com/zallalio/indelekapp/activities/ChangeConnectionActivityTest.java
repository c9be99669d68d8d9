package com.zallalio.indelekapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangeConnectionActivityTest extends StandInTest {

    /** Opened from the login screen (no session), as when no connection is set. */
    private ChangeConnectionActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new FunctionsApp(login).goChangeConnection();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangeConnectionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(login.isFinishing());
        return Robolectric.buildActivity(ChangeConnectionActivity.class, started).setup().get();
    }

    private static String text(ChangeConnectionActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the most recent dialog's text through the platform's android.R.id.message view, where
     * AlertDialog puts its message.
     */
    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void fillsTheConnectionFromTheWebApiAndSavesItOnceItWorks() {
        // Deleting all six keys gives the screen what it sees on a first run; the empty server
        // field checked below shows that it starts blank.
        for (String key : new String[]{"db_server", "db_port", "db_name", "db_user", "db_password", "url_api"}) {
            SPClass.deleteSP(key);
        }
        ChangeConnectionActivity screen = open();
        assertEquals("", text(screen, R.id.editTxtServer));

        ((EditText) screen.findViewById(R.id.editTxtUrlApi)).setText(webApi.getBaseUrl());
        // The fetch uses the base URL just typed into the field, since the stored url_api key was
        // deleted.
        screen.findViewById(R.id.btnGetData).performClick();
        idle();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        assertEquals(host, text(screen, R.id.editTxtServer));
        assertEquals(String.valueOf(sqlServer.getPort()), text(screen, R.id.editTxtPort));
        assertEquals("ERP_CIE", text(screen, R.id.editTxtDataBase));
        assertEquals(DB_USER, text(screen, R.id.editTxtUser));
        assertEquals(DB_PASSWORD, text(screen, R.id.editTxtPassword));
        // Fetching only fills the fields. "ND" is what strGetSP gives for the still-deleted key,
        // so nothing has been saved yet.
        assertEquals("ND", SPClass.strGetSP("db_server"));

        // Save writes the keys only once a connection with the field values works, then reports
        // success in a toast.
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals(host, SPClass.strGetSP("db_server"));
        assertEquals(sqlServer.getPort(), SPClass.intGetSP("db_port"));
        assertEquals("ERP_CIE", SPClass.strGetSP("db_name"));
        assertEquals(DB_USER, SPClass.strGetSP("db_user"));
        assertEquals(DB_PASSWORD, SPClass.strGetSP("db_password"));
        assertEquals(webApi.getBaseUrl(), SPClass.strGetSP("url_api"));
        assertEquals("Conexión exitosa, datos guardados.", ShadowToast.getTextOfLatestToast());
        // no session: back to the login it was opened from
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyFieldOrABadPortAndKeepsTheOldSettingsWhenTheConnectionFails() {
        ChangeConnectionActivity screen = open();
        ((EditText) screen.findViewById(R.id.editTxtServer)).setText("otro-servidor");
        ((EditText) screen.findViewById(R.id.editTxtUser)).setText(" ");
        // The user field holds a single space, which counts as empty, so this save is refused even
        // though the other fields are filled.
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("Llena todos los datos de conexión.", latestDialogMessage());
        // The refused save must not have written the other-server value.
        assertEquals(InetAddress.getLoopbackAddress().getHostAddress(), SPClass.strGetSP("db_server"));

        ((EditText) screen.findViewById(R.id.editTxtServer)).setText(InetAddress.getLoopbackAddress().getHostAddress());
        ((EditText) screen.findViewById(R.id.editTxtUser)).setText(DB_USER);
        ((EditText) screen.findViewById(R.id.editTxtPassword)).setText("incorrecta");
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        // All fields are now filled but the password is wrong, so the connection test fails and
        // the stored password stays the seed one.
        assertEquals("No hay conexión al Servidor con estos datos, revísalos e inténtalo de nuevo.", latestDialogMessage());
        assertEquals(DB_PASSWORD, SPClass.strGetSP("db_password"));

        ((EditText) screen.findViewById(R.id.editTxtPort)).setText("99999999999");
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("No hay conexión al Servidor con estos datos, revísalos e inténtalo de nuevo.", latestDialogMessage());
        assertEquals(sqlServer.getPort(), SPClass.intGetSP("db_port"));
        // None of the three refusals may start another screen or finish this one.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}

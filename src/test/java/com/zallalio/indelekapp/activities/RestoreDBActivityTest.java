/*
 * Tests restoring the local Realm database from its backup copy. The first test stores one branch,
 * backs the database up with BaseApp and empties the table. It then expects the restore button to
 * bring the row back, toast success and return to the menu. The second test presses restore with
 * no backup made in the test and expects a dialog and no navigation.
 */
package com.zallalio.indelekapp.activities;

import android.content.Intent;
import android.widget.TextView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.models.Sucursales;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RestoreDBActivityTest extends StandInTest {

    /**
     * Both tests open the screen from the menu with an admin session for user 1, through the same
     * FunctionsApp call the menu uses.
     */
    private RestoreDBActivity open() {
        session(1, "Administrador", true, true, 1);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goRestoreDBActivity();
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(RestoreDBActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RestoreDBActivity.class, started).setup().get();
    }

    @Test
    public void restoresTheDataSavedBeforeTheBackup() {
        BaseApp baseApp = new BaseApp(context);
        // BaseApp sets up the Realm configuration before the test opens its instance and asks
        // BaseApp for a backup.
        baseApp.setUpRealmConfig();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealm(new Sucursales(2, "Sucursal León")));
        // The backup holds the one branch row, and the delete after it changes only the live
        // database.
        baseApp.backupDBRealm();
        realm.executeTransaction(r -> r.delete(Sucursales.class));
        assertEquals(0, realm.where(Sucursales.class).findAll().size());

        RestoreDBActivity screen = open();
        screen.findViewById(R.id.btnRestore).performClick();

        // The checks follow the click with no idle, so the restore is expected to finish inside
        // the click.
        assertEquals(1, realm.where(Sucursales.class).findAll().size());
        assertEquals("Sucursal León", realm.where(Sucursales.class).findFirst().getNombre_sucursal());
        assertEquals("Base de datos restaurada con éxito.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The test opened this Realm instance, so it closes it.
        realm.close();
    }

    @Test
    public void saysSoWhenThereIsNoBackup() {
        RestoreDBActivity screen = open();
        screen.findViewById(R.id.btnRestore).performClick();
        // Idle lets the dialog appear before its message is read.
        idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No hay un respaldo de la base de datos para restaurar.", message.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}

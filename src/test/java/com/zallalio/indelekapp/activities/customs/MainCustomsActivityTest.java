/*
 * Robolectric tests of the order search screen of the customs check. lookUp opens it the way the
 * menu does and types an order with Enter. It keeps the controller so a test can pause and resume
 * the screen, as when coming back from another one. type and scan feed the order field and the
 * scanner result. Tests check the header and the Realm cache of lines, lots and alternate keys,
 * silence on empty or unknown orders, a line that cannot be cached, and the notice for another
 * branch's order.
 */
package com.zallalio.indelekapp.activities.customs;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.RequiresAdminActivity;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Claves_Articulos;
import com.zallalio.indelekapp.models.Lotes_Articulos;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Statement;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainCustomsActivityTest extends StandInTest {

    /** Opens the screen as the main menu does and types the order number followed by Enter. */
    private ActivityController<MainCustomsActivity> lookUp(String order) {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        new FunctionsApp(menu).goMainCustomsActivity();
        Intent start = shadowOf(menu).getNextStartedActivity();
        // The controller is returned rather than the activity so tests can call pause().resume().
        ActivityController<MainCustomsActivity> controller = Robolectric.buildActivity(MainCustomsActivity.class, start).setup();
        type(controller.get(), order);
        return controller;
    }

    private static void type(MainCustomsActivity main, String order) {
        EditText editTxtOrder = main.findViewById(R.id.editTxtOrder);
        editTxtOrder.setText(order);
        // Only the ACTION_DOWN of Enter is sent; that event starts the search.
        editTxtOrder.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /** Taps the scan button and answers the scanner with the code. */
    private static void scan(MainCustomsActivity main, String code) {
        main.findViewById(R.id.imgBtnScann).performClick();
        // The scanner request is read from the started intents; receiveResult matches the answer
        // to it.
        Intent scanner = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, code));
        idle();
    }

    private static String text(MainCustomsActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void typedOrderShowsItsHeaderCachesItsLinesAndGoesOnToTheCheck() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        ActivityController<MainCustomsActivity> controller = lookUp("5001");
        MainCustomsActivity main = controller.get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutInfo).getVisibility());
        assertEquals("Cliente: Ferretería El Martillo", text(main, R.id.txtViewClient));
        assertEquals("Sucursal: Matriz Guadalajara", text(main, R.id.txtViewSucursal));
        assertEquals("Estado Actual: Surtiendo", text(main, R.id.txtViewEstado));
        assertEquals("No Artículos: 3", text(main, R.id.txtViewArticulos));
        // A found order locks the order field.
        assertFalse(main.findViewById(R.id.editTxtOrder).isEnabled());

        Realm realm = Realm.getDefaultInstance();
        // All three lines of order 5001 are cached.
        assertEquals(3, realm.where(Articulos_Aduanas.class).equalTo("pedido", 5001).findAll().size());
        Articulos_Aduanas line3 = realm.where(Articulos_Aduanas.class).equalTo("pedido", 5001).equalTo("numero_linea", 3).findFirst();
        assertEquals("7501003", line3.getArticulo());
        assertEquals(4, line3.getCantidad());
        assertTrue(line3.isTiene_lotes());
        assertFalse(line3.isSurtido());
        assertEquals(2, realm.where(Lotes_Articulos.class).equalTo("pedido", 5001).equalTo("numero_linea", 3).findAll().size());
        // The alternate key resolves to 7501001, the mapping CustomsActivityTest's scan of
        // 0750100100017 relies on.
        assertEquals("7501001", realm.where(Claves_Articulos.class).equalTo("clave", "0750100100017").findFirst().getArticulo());

        main.findViewById(R.id.fBtnNext).performClick();
        // Next stores the order under nOrder in shared preferences before starting the check.
        assertEquals(5001, SPClass.intGetSP("nOrder"));
        assertEquals(CustomsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Back from the check the order is searched again; its lots are replaced, not doubled.
        controller.pause().resume();
        idle();
        // Still two: the repeated search replaced the lots instead of adding copies.
        assertEquals(2, realm.where(Lotes_Articulos.class).equalTo("pedido", 5001).equalTo("numero_linea", 3).findAll().size());
    }

    @Test
    public void anUnknownOrderOrAnEmptyFieldAsksNothingAndAScannedOrderShowsItsOwnHeader() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        ActivityController<MainCustomsActivity> controller = lookUp("");
        MainCustomsActivity main = controller.get();
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // only the dismissed progress dialog
        type(main, "9999");
        // An unknown order also shows nothing but the dismissed progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type(main, "5001");
        scan(main, "5002"); // over the order shown
        assertEquals("Cliente: Materiales Hernández", text(main, R.id.txtViewClient));

        // Another branch's order, scanned: after the notice it is not searched again on return.
        scan(main, "5003");
        // A scan of another branch's order starts the notice screen.
        assertEquals(RequiresAdminActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        idle();
        // Null: resuming did not search 5003 again, so no second notice was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aLineThatCannotBeCachedLeavesTheNextSearchWorking() throws Exception {
        try (Statement st = sqlServer.h2().createStatement()) {
            // The column must accept NULL first; the NULL key of 7501002 makes caching the line
            // with that article fail.
            st.execute("ALTER TABLE Articulos ALTER COLUMN clave_anterior SET NULL");
            st.execute("UPDATE Articulos SET clave_anterior = NULL WHERE articulo = '7501002'");
        }
        session(3, "Juan Ramírez Díaz", false, false, 1);
        MainCustomsActivity main = lookUp("5001").get();

        // After the refresh, searching 5002 must still cache its two lines despite the earlier
        // failure.
        main.findViewById(R.id.fBtnRefresh).performClick();
        type(main, "5002");
        assertEquals(2, Realm.getDefaultInstance().where(Articulos_Aduanas.class).equalTo("pedido", 5002).findAll().size());
    }

    @Test
    public void orderOfAnotherBranchSendsANonManagerToTheNoticeOnlyForThatOrder() {
        session(3, "Juan Ramírez Díaz", false, false, 1);
        ActivityController<MainCustomsActivity> controller = lookUp("5003");
        MainCustomsActivity main = controller.get();

        Intent notice = shadowOf(main).getNextStartedActivity();
        assertEquals(RequiresAdminActivity.class.getName(), notice.getComponent().getClassName());
        // The notice text travels in the cText extra.
        assertEquals("Este pedido corresponde a otra sucursal a la de su usuario. Revise e inténtelo de nuevo.",
                notice.getStringExtra("cText"));

        // Back from the notice, an order of the user's own branch opens without it.
        controller.pause().resume();
        type(main, "5001");
        // No notice is started for an order of the user's own branch.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Cliente: Ferretería El Martillo", text(main, R.id.txtViewClient));
    }
}

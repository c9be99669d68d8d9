/*
 * Gives every sales test a logged-in rep with location permission, plus helpers that walk the
 * sales screens in app order, from login through a list, a client visit and a payment method to
 * the articles. Each helper builds the next screen from the Intent the previous one recorded, so
 * the helpers must be called in that order. Each one idles the main looper so posted work is done
 * before the next step. waitFor bridges background work by polling on the main looper until a
 * condition holds.
 */
package com.zallalio.indelekapp.activities.sales;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.LoginActivity;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.SPClass;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the sales screens shared by their tests, each done through the screens as the user does it. */
@Config(qualifiers = "w411dp-h731dp")
public abstract class SalesTest extends StandInTest {

    @Before
    public void salesRep() {
        session(1, "José Muñoz Peña", true, true, 1);
        // Both location permissions are granted before any screen starts, so location access is
        // already allowed when a visit begins.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs in as the rep and opens Ventas from the menu, which downloads by itself; waits for the sync to end. */
    protected MainSalesActivity download() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTxtUser)).setText("admin");
        ((EditText) login.findViewById(R.id.editTxtPassword)).setText("admin123");
        // The login result is posted to the looper, so idle runs it before the main menu's Intent
        // is read.
        login.findViewById(R.id.btnLogin).performClick();
        idle();
        open(MainActivity.class).findViewById(R.id.btnSales).performClick();
        MainSalesActivity main = open(MainSalesActivity.class);
        // The download runs in the background. The wait ends once the last-sync value is no longer
        // ND.
        waitFor(() -> !SPClass.strGetSP("date_last_sync_sales").equals("ND"));
        return main;
    }

    protected ListClientsActivity openList(MainSalesActivity main, int row) {
        clickRow(main.findViewById(R.id.recyclerLists), row);
        return open(ListClientsActivity.class);
    }

    protected ActivityController<ClientActivity> startVisit(ListClientsActivity list, int row) {
        clickRow(list.findViewById(R.id.recyclerClients), row);
        Intent started = next();
        // The client tap must have started ClientActivity. The controller is returned rather than
        // the activity so tests can drive its lifecycle.
        assertEquals(ClientActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ClientActivity.class, started).setup();
    }

    /** ClientActivity's "view order": a visit without a sale type goes through PaymentMethodActivity first. */
    protected ArticlesActivity openOrder(ClientActivity client, int paymentMethodView) {
        client.findViewById(R.id.btnViewOrder).performClick();
        // The first ArticlesActivity is built only to let it finish; this assertion fails if it
        // stays open without a sale type.
        assertTrue(open(ArticlesActivity.class).isFinishing());
        PaymentMethodActivity payment = open(PaymentMethodActivity.class);
        payment.findViewById(paymentMethodView).performClick();
        payment.findViewById(R.id.fbtnSave).performClick();
        return open(ArticlesActivity.class);
    }

    /** Taps an article and answers the quantity dialog. */
    protected void add(ArticlesActivity articles, int row, String amount) {
        clickRow(articles.findViewById(R.id.recyclerArticles), row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(amount);
        // The amount goes into the EditText placed in the dialog's custom panel, and the positive
        // button then validates and stores it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static View row(RecyclerView recycler, int position) {
        // Idling first lets the adapter lay out its rows. A position that is not laid out has no
        // holder, so only rows that fit the screen size set in @Config can be reached.
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView recycler, int position) {
        row(recycler, position).performClick();
        idle();
    }

    protected Intent next() {
        return shadowOf((Application) context).getNextStartedActivity();
    }

    /** The next screen started, which must be a cls, created the way Android would. */
    protected <T extends Activity> T open(Class<T> cls) {
        Intent started = next();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen is already resumed.
        T activity = Robolectric.buildActivity(cls, started).setup().get();
        idle();
        return activity;
    }

    protected static int count(Class<? extends RealmObject> model) {
        // Counts every stored object of the model, whatever its visit or state.
        return Realm.getDefaultInstance().where(model).findAll().size();
    }

    /** Runs the main looper until done holds (background tasks post their results to it). */
    protected static void waitFor(BooleanSupplier done) {
        // The 30-second limit is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the main looper by 100 ms to run posted work, then sleeps 20 ms
            // so background threads get real time. An interrupt is rethrown as an unchecked
            // exception.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/*
 * Robolectric test of the article lookup screen, opened through the menu helper with no code. It
 * first feeds the screen a scanned code by answering the scanner activity it starts, then checks
 * every detail field. Finally it types an unknown code and presses Enter, expecting a toast and
 * the detail panel hidden again.
 */
package com.zallalio.indelekapp.activities.articles;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainArticleActivityTest extends StandInTest {

    /**
     * Reads the shown text of the TextView with this id on the given screen.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedCodeShowsTheArticlesFiguresAndAnUnknownCodeSaysSo() {
        session(1, "José Muñoz Peña", true, true, 1);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(menu).goMainArticlesActivity();
        MainArticleActivity screen = Robolectric.buildActivity(MainArticleActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();

        // The scanner reads the supplier's bar code, an alternate key of article 7501001.
        screen.findViewById(R.id.imgBtnScann).performClick();
        // The scan button starts the scanner for a result; answering that same intent with
        // RESULT_OK and the code under Intents.Scan.RESULT is how the screen receives the code.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "0750100100017"));
        idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutInfo).getVisibility());
        assertEquals("7501001", text(screen, R.id.txtViewArticle));
        assertEquals("Clave anterior: TOR-10", text(screen, R.id.txtViewAlternateKey));
        assertEquals("Tornillo hexagonal 1/4 x 2", text(screen, R.id.txtViewName));
        assertEquals("U.M: PZA / CAJA", text(screen, R.id.txtViewUnit));
        assertEquals("Ubicación: A-01-01", text(screen, R.id.txtViewUbication));
        // Branch 1: 500 in stock, 50 (order 5001) + 20 (transfer 3001) committed; branch 2's 5 not counted.
        assertEquals("Disponible: 430.00", text(screen, R.id.txtViewAvailable));
        // Available is total minus committed: 500 − (50 + 20) = 430.
        assertEquals("Comprometido: 70.00", text(screen, R.id.txtViewCompromised));
        assertEquals("Total: 500.00", text(screen, R.id.txtViewTotal));
        assertEquals("Última venta: 12/12/2026 16:40 Surtió: Juan Ramírez Díaz", text(screen, R.id.txtViewLastSale));

        EditText code = screen.findViewById(R.id.editTxtArticle);
        code.setText("7509999");
        // Only the ACTION_DOWN of Enter is sent; that event alone must trigger the search.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();

        assertEquals("No se encontró el artículo 7509999", ShadowToast.getTextOfLatestToast());
        // GONE rather than INVISIBLE: after a miss, the previous article's panel no longer takes
        // space.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutInfo).getVisibility());
    }
}

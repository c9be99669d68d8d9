/*
 * Robolectric tests of the inventory-count flow: the count screen is opened from the main menu, a
 * folio is searched, the capture screen is opened, articles are counted and the count is saved.
 * The helpers chain together. open builds MainActivity, asks FunctionsApp to start the count
 * screen, builds that screen from the captured intent and searches. capture clicks fBtnNext and
 * builds the capture screen from the next started intent. Saved quantities are read back from
 * Conteos_Tomas_Inventario by SQL through scalar, keyed by toma, usuario and clave_articulo.
 */
package com.zallalio.indelekapp.activities.takeinventory;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * rows() reads only attached child views, so the screen must be tall enough for every row of the
 * count to be laid out at once.
 */
@Config(qualifiers = "h2000dp") // room for every article of a count
public class MainTakeInventoryActivityTest extends StandInTest {

    /** The menu's way in: goMainTakeInventoryActivity, then the folio typed and Enter. */
    private MainTakeInventoryActivity open(String folio) {
        session(1, "José Muñoz Peña", true, true, 1);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goMainTakeInventoryActivity();
        // The count screen is built from the exact intent MainActivity started, so it receives
        // whatever extras goMainTakeInventoryActivity set.
        MainTakeInventoryActivity screen = Robolectric.buildActivity(MainTakeInventoryActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        search(screen, folio);
        return screen;
    }

    private static void search(MainTakeInventoryActivity screen, String folio) {
        EditText editTxtFolio = screen.findViewById(R.id.editTxtFolio);
        editTxtFolio.setText(folio);
        // Only an ACTION_DOWN Enter is sent, and that key press is what starts the search; idle()
        // then runs before the caller reads the screen.
        editTxtFolio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    private static List<String> rows(MainTakeInventoryActivity screen, int textId) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewArticles);
        List<String> texts = new ArrayList<>();
        // Texts come from the bound child views, not from the adapter, in the order the views are
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** fBtnNext: the capture screen of the count. */
    private static TakeInventoryActivity capture(MainTakeInventoryActivity screen) {
        screen.findViewById(R.id.fBtnNext).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // Moving on must both start TakeInventoryActivity and finish the count screen.
        assertEquals(TakeInventoryActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return Robolectric.buildActivity(TakeInventoryActivity.class, started).setup().get();
    }

    private static void click(TakeInventoryActivity capture, int id, int times) {
        for (int i = 0; i < times; i++) capture.findViewById(id).performClick();
    }

    @Test
    public void aFolioDownloadsAndListsItsArticlesAndAnUnknownOneSaysSo() {
        MainTakeInventoryActivity screen = open("301");

        assertEquals(List.of("7501001", "7501002", "7501004"), rows(screen, R.id.txtViewArticle));
        assertEquals("Cant. Comprometida: 50", rows(screen, R.id.txtViewAmountSeparated).get(0)); // pending order 5001
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fBtnNext).getVisibility());

        // After a successful search, an unknown folio and then an empty one each produce their own
        // dialog message.
        search(screen, "999");
        assertEquals("La toma 999 no existe.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        search(screen, "");
        assertEquals("Escribe un folio de toma válido.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The failed searches leave the loaded count in place, so the capture screen still
        // receives folio 301 as nFolio.
        assertEquals(301, capture(screen).getIntent().getIntExtra("nFolio", 0));
    }

    @Test
    public void countingTwoArticlesAndSavingSendsTheirQuantities() throws Exception {
        TakeInventoryActivity capture = capture(open("301"));

        assertEquals("7501001", ((TextView) capture.findViewById(R.id.txtViewArticle)).getText().toString());
        // Three adds less one remove leave 2 for 7501001. Next then moves to 7501002, which gets
        // 5. 7501004 is never touched and stays 0.
        click(capture, R.id.iBtnAdd, 3);
        click(capture, R.id.iBtnRemove, 1);
        click(capture, R.id.floatingBtnNext, 1);
        assertEquals("7501002", ((TextView) capture.findViewById(R.id.txtViewArticle)).getText().toString());
        click(capture, R.id.iBtnAdd, 5);

        // the up arrow goes back to the count (nFolio) and keeps what was counted
        shadowOf(capture).clickMenuItem(android.R.id.home);
        // The up arrow starts a fresh count screen. Building it from that intent and running
        // idle() reloads the count, whose editTxtUnidad fields show 2, 5 and 0.
        MainTakeInventoryActivity again = Robolectric.buildActivity(MainTakeInventoryActivity.class, shadowOf(capture).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(List.of("2", "5", "0"), rows(again, R.id.editTxtUnidad));

        capture = capture(again);
        // Saving sends every article of the count, including the untouched one. The rows are
        // stored under clave_articulo 101, 102 and 104 for articles 7501001, 7501002 and 7501004.
        click(capture, R.id.floatingBtnSave, 1);
        idle();

        assertEquals("Detalles subido con éxito", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((Number) scalar("SELECT cantidad FROM Conteos_Tomas_Inventario WHERE toma = 301 AND usuario = 1 AND clave_articulo = 101")).intValue());
        assertEquals(5, ((Number) scalar("SELECT cantidad FROM Conteos_Tomas_Inventario WHERE toma = 301 AND clave_articulo = 102")).intValue());
        assertEquals(0, ((Number) scalar("SELECT cantidad FROM Conteos_Tomas_Inventario WHERE toma = 301 AND clave_articulo = 104")).intValue());
    }

    @Test
    public void aQuantityTooBigForAnIntDoesNotStopTheLaterSavesAndSaveKeepsATypedQuantity() throws Exception {
        TakeInventoryActivity capture = capture(open("301"));
        EditText editTxtUnit = capture.findViewById(R.id.editTxtUnit);

        // 99999999999 is above the int maximum of 2147483647, so pressing Next reports an internal
        // error instead of moving on normally.
        editTxtUnit.setText("99999999999");
        click(capture, R.id.floatingBtnNext, 1);
        assertEquals("Ocurrió un error interno.", ShadowToast.getTextOfLatestToast());
        editTxtUnit.setText("7"); // typed, then saved at once
        click(capture, R.id.floatingBtnSave, 1);
        idle();

        assertEquals("Detalles subido con éxito", ShadowToast.getTextOfLatestToast());
        // The 7 is looked up under clave_articulo 102, the second article. The test therefore
        // expects the capture screen to have moved past the first article despite the error.
        assertEquals(7, ((Number) scalar("SELECT cantidad FROM Conteos_Tomas_Inventario WHERE toma = 301 AND clave_articulo = 102")).intValue());
    }

    @Test
    public void savingWithNothingCountedIsRefused() throws Exception {
        TakeInventoryActivity capture = capture(open("301"));

        // Nothing was counted, so Save must show a refusal dialog and insert no rows at all.
        click(capture, R.id.floatingBtnSave, 1);
        idle();

        assertEquals("No hay detalles que guardar",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0L, ((Number) scalar("SELECT COUNT(*) FROM Conteos_Tomas_Inventario")).longValue());
    }
}

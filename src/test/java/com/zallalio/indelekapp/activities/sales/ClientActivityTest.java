/*
 * Covers a client visit from start to upload. Each test downloads the rep's data through
 * SalesTest, starts a visit from a client list and works through the order screens as a user
 * would. Order lines stay in Realm as Detalles_Pedidos until the syncDataServer service or the
 * sales home's upload sends them, after which the server tables are read back with SQL. Other
 * tests cover an order the server refuses, opening a client without a visit, the visit timer, and
 * cancelling or forcing the end of a visit.
 */
package com.zallalio.indelekapp.activities.sales;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Visitas_Clientes;
import com.zallalio.indelekapp.services.syncDataServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClientActivityTest extends SalesTest {

    @Test
    public void aFinishedVisitWithItsOrderIsUploadedOnce() throws Exception {
        MainSalesActivity main = download();
        ListClientsActivity list = openList(main, 0);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(20.6751);
        here.setLongitude(-103.3470);
        // The simulated network fix is the position the visit stores. idle lets it be delivered
        // before the visit starts, which is why latitude 20.6751 reaches the server below.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        idle();
        ActivityController<ClientActivity> visit = startVisit(list, 1);
        ClientActivity client = visit.get();
        ((Spinner) client.findViewById(R.id.spinnerClasification)).setSelection(1); // Venta realizada
        // Spinner position 1 is stored as classification 2 on the server, as the visit row checked
        // below shows.
        idle();

        // Articles sorted by name: 0 Cable, 1 Pintura, 2 Tornillo, 3 Tuerca.
        ArticlesActivity articles = openOrder(client, R.id.txtCounted);
        add(articles, 2, "10");
        add(articles, 1, "2");
        add(articles, 3, "5");
        articles.findViewById(R.id.btnViewDetails).performClick();
        DetailsOrderActivity details = open(DetailsOrderActivity.class);
        RecyclerView lines = details.findViewById(R.id.recyclerDetails);
        // Row 2 of the details is the Tuerca line added last. Deleting it leaves the Tornillo
        // (101) and Pintura (105) lines, which are the only ones that reach the server below.
        row(lines, 2).findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(2, lines.getAdapter().getItemCount());
        // 10 x 2.50 + 16 % IVA = 29.00; 2 x 850 + 8 % IEPS (136) + 16 % IVA on 1836 (293.76) = 2129.76
        assertEquals("Total: $ 2,158.76", ((TextView) details.findViewById(R.id.txtTotalValue)).getText().toString());
        // Pausing and resuming the visit screen makes it show the total of the stored lines, so it
        // matches the details screen.
        visit.pause().resume();
        assertEquals("$ 2,158.76", ((TextView) client.findViewById(R.id.txtTotalValue)).getText().toString());

        client.findViewById(R.id.btnEndVisit).performClick();
        open(ListClientsActivity.class);
        // Ending the visit only requests the sync service. The test builds the service from the
        // recorded Intent, starts it, and waits until no line is left unsent.
        Robolectric.buildService(syncDataServer.class, shadowOf((Application) context).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> Realm.getDefaultInstance().where(Detalles_Pedidos.class).equalTo("enviado", false).findAll().isEmpty());

        assertEquals("1|700|1|2|20.6751|-103.347", scalar("SELECT usuario || '|' || cliente || '|' || lista || '|' || clasificacion || '|' || latitud || '|' || longitud FROM Visitas_Registradas"));
        // LISTAGG joins the lines in numero_linea order, each as quantity, price and credit flag.
        // Both lines were taken as cash, so es_credito is 0 for each.
        assertEquals("101|10.0|2.5|0 105|2.0|850.0|0", scalar("SELECT LISTAGG(clave_articulo || '|' || cantidad || '|' || precio || '|' || CAST(es_credito AS INT), ' ') WITHIN GROUP (ORDER BY numero_linea) FROM Partidas_Pedidos_Ventas"));

        // A second sync (the sales home's upload) finds nothing left to send.
        SPClass.deleteSP("date_last_sync_sales");
        // The sync marker is cleared first so the wait below ends only when this upload finishes.
        // The counts then show that the visit, order and lines already sent were not inserted a
        // second time.
        shadowOf(main).clickMenuItem(R.id.menu_upload);
        waitFor(() -> !SPClass.strGetSP("date_last_sync_sales").equals("ND"));
        assertEquals(1L, scalar("SELECT COUNT(*) FROM Visitas_Registradas"));
        assertEquals(1L, scalar("SELECT COUNT(*) FROM Pedidos_Ventas"));
        assertEquals(2L, scalar("SELECT COUNT(*) FROM Partidas_Pedidos_Ventas"));
    }

    @Test
    public void anOrderTheServerRefusesIsReportedAsNotSavedAndStaysUnsent() throws Exception {
        MainSalesActivity main = download();
        ClientActivity client = startVisit(openList(main, 0), 1).get();
        add(openOrder(client, R.id.txtCounted), 2, "1");
        client.findViewById(R.id.btnEndVisit).performClick();
        client = startVisit(open(ListClientsActivity.class), 0).get();
        add(openOrder(client, R.id.txtCounted), 2, "1");
        client.findViewById(R.id.btnEndVisit).performClick();
        open(ListClientsActivity.class);

        // The server takes the first visit's order and refuses the second one's.
        sqlServer.h2().createStatement().execute("ALTER TABLE Pedidos_Ventas ADD CONSTRAINT solo_visita_1 CHECK (visita = 1)");
        // The CHECK constraint added just above lets in only the order of visit 1, so the second
        // visit's insert fails on the server.
        SPClass.deleteSP("date_last_sync_sales");
        shadowOf(main).clickMenuItem(R.id.menu_upload);
        waitFor(() -> !SPClass.strGetSP("date_last_sync_sales").equals("ND"));
        // The refusal is reported at the end of the collected sync messages.
        assertTrue(main.messagesSync.endsWith("Error al guardar los detalles de un Pedido en el servidor."));
        // The accepted line is marked sent, and only the refused one keeps enviado false.
        assertEquals(1, Realm.getDefaultInstance().where(Detalles_Pedidos.class).equalTo("enviado", false).findAll().size());
    }

    @Test
    public void withoutAVisitTheScreenShowsTheClientAndStoresNoClassificationOrComment() {
        download();
        // The latest dialog is kept so the check below proves the screen opened no dialog while
        // its spinner and comment changed.
        Dialog before = ShadowDialog.getLatestDialog();
        // ClientActivity is opened directly with only nClient, skipping the list's start-visit
        // step, so the screen runs without a visit.
        ClientActivity client = Robolectric.buildActivity(ClientActivity.class, new Intent(context, ClientActivity.class).putExtra("nClient", 700)).setup().get();
        ((Spinner) client.findViewById(R.id.spinnerClasification)).setSelection(1);
        ((EditText) client.findViewById(R.id.editTxtComments)).setText("Sin visita");
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertEquals("Ferretería La Tuerca SA de CV", ((TextView) client.findViewById(R.id.txtClientName)).getText().toString());
        // No Visitas_Clientes row was written, so the chosen classification and comment were not
        // stored anywhere.
        assertEquals(0, count(Visitas_Clientes.class));
    }

    @Test
    public void theVisitTimeStopsWhenTheScreenIsDestroyed() {
        ActivityController<ClientActivity> visit = startVisit(openList(download(), 0), 1);
        TextView time = visit.get().findViewById(R.id.txtVisitTime);
        // After destroy, the screen's timer must not write to the view again. Clearing the text
        // and then idling the looper shows that no update was still pending.
        visit.pause().stop().destroy();
        time.setText("");
        idle();
        assertEquals("", time.getText().toString());
    }

    @Test
    public void cancellingAVisitRemovesItAndItsLines() {
        ListClientsActivity list = openList(download(), 0);
        ClientActivity client = startVisit(list, 1).get();
        ArticlesActivity articles = openOrder(client, R.id.txtCounted);
        add(articles, 2, "3");
        assertEquals(1, count(Detalles_Pedidos.class));

        // Cancelling deletes the visit and its order lines from Realm, clears the inVisit flag and
        // returns to the list it came from, which was list 1.
        client.findViewById(R.id.btnCancelVisit).performClick();
        assertEquals(0, count(Visitas_Clientes.class));
        assertEquals(0, count(Detalles_Pedidos.class));
        assertFalse(SPClass.boolGetSP("inVisit"));
        assertEquals(1, open(ListClientsActivity.class).nList);
    }

    @Test
    public void forcingTheEndOfAVisitRemovesItAndItsLines() {
        ClientActivity client = startVisit(openList(download(), 0), 1).get();
        add(openOrder(client, R.id.txtCounted), 2, "3");
        assertEquals(1, count(Detalles_Pedidos.class));

        // The 15th back press offers the forced end.
        for (int i = 0; i < 15; i++) client.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the forced-end dialog runs through the looper. Afterwards the
        // visit and its lines are gone and the app returns to the main menu.
        idle();
        assertEquals(0, count(Visitas_Clientes.class));
        assertEquals(0, count(Detalles_Pedidos.class));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}

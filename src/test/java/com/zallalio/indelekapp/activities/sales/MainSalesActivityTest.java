/*
 * Checks the sales home after its automatic download. Only the rep's lists appear, and a list
 * shows its clients in a fixed order. The map screen hands the client's downloaded coordinates to
 * another app through a view Intent.
 */
package com.zallalio.indelekapp.activities.sales;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainSalesActivityTest extends SalesTest {

    @Test
    public void aSyncDownloadsTheRepsListsAndAListShowsItsClientsInOrder() {
        MainSalesActivity main = download();

        // Lists 1 and 2 are user 1's; list 3 belongs to another rep.
        RecyclerView lists = main.findViewById(R.id.recyclerLists);
        assertEquals(2, lists.getAdapter().getItemCount());
        assertEquals("Ruta Centro", ((TextView) row(lists, 0).findViewById(android.R.id.text1)).getText().toString());

        ListClientsActivity list = openList(main, 0);
        RecyclerView clients = list.findViewById(R.id.recyclerClients);
        // The first list has two clients. Row 1 is the client whose map is opened below.
        assertEquals(2, clients.getAdapter().getItemCount());
        assertEquals("Tlapalería Don Chuy", ((TextView) row(clients, 0).findViewById(R.id.txtClientName)).getText().toString());
        assertEquals("Ferretería La Tuerca SA de CV", ((TextView) row(clients, 1).findViewById(R.id.txtClientName)).getText().toString());

        // The client's map: its downloaded position opened with a geo: Intent.
        row(clients, 1).findViewById(R.id.btnMap).performClick();
        MapsActivity map = open(MapsActivity.class);
        map.findViewById(R.id.btnOpenMap).performClick();
        Intent geo = next();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        // Only the part before the question mark is compared, so any query the geo URI carries
        // does not affect the check.
        assertEquals("geo:20.6752,-103.3473", geo.getData().toString().split("\\?")[0]);
    }
}

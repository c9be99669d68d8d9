/*
 * Checks that after two downloads, one on opening and one from pull-to-refresh, the route screen
 * of shipment 7001 lists each delivery point once, numbered in order. Tapping a point starts a map
 * view intent whose geo URI centres on the client's coordinates and labels them with its name.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MapsRouteActivityTest extends DistributionTest {

    @Test
    public void routeListsTheShipmentsPointsOnceAfterTwoSyncs() throws Exception {
        MainDistributionActivity main = openSynced();
        pullToRefresh(main);
        waitForSync(main);
        EmbarkActivity embark = openShipment(7001).get(); // opening the module again does not sync

        embark.findViewById(R.id.fbtnMap).performClick();
        MapsRouteActivity route = Robolectric.buildActivity(MapsRouteActivity.class, shadowOf(embark).getNextStartedActivity()).setup().get();
        idle();

        RecyclerView list = route.findViewById(R.id.recyclerViewRoutes);
        // Two points rather than four shows that the second download replaced the stored points
        // and did not add to them.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1. Ferretería El Martillo", ((TextView) first.findViewById(R.id.txtCliente)).getText().toString());

        first.performClick();
        Intent map = shadowOf(route).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The label in the query part carries the client's name percent-encoded as UTF-8, so the
        // accented letter becomes %C3%AD and spaces become %20.
        assertEquals("geo:20.6736,-103.344?q=20.6736,-103.344(Ferreter%C3%ADa%20El%20Martillo)", map.getDataString());
    }
}

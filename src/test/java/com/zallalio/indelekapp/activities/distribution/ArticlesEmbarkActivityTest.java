/*
 * Checks that tapping a document on a shipment's documents screen opens the articles screen for
 * that folio, titled with it and listing only that folio's lines with their key, description and
 * quantity.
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

public class ArticlesEmbarkActivityTest extends DistributionTest {

    @Test
    public void tappingADocumentListsItsArticles() throws Exception {
        EmbarkActivity embark = openShipment(7001).get();
        RecyclerView documents = embark.findViewById(R.id.recyclerViewDetails);
        // Rows are ordered by folio descending, so position 1 of shipment 7001 is folio 5001 and
        // position 0 is 5002.
        documents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutDetail).performClick();

        // Robolectric only records the started intent, so the test builds the articles screen from
        // it by hand.
        Intent started = shadowOf(embark).getNextStartedActivity();
        ArticlesEmbarkActivity screen = Robolectric.buildActivity(ArticlesEmbarkActivity.class, started).setup().get();
        assertEquals("Artículos del Folio 5001", screen.getTitle().toString());
        // folio 5001 has three lines; 5002, in the same shipment, has its own lines 1 and 2
        RecyclerView list = screen.findViewById(R.id.recyclerViewArticles);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 is the folio's first line, which must show key 7501001 with 50 pieces.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("7501001", ((TextView) first.findViewById(R.id.txtClave)).getText().toString());
        assertEquals("Tornillo hexagonal 1/4 x 2", ((TextView) first.findViewById(R.id.txtDescripcion)).getText().toString());
        assertEquals("50", ((TextView) first.findViewById(R.id.txtCantidad)).getText().toString());
    }
}

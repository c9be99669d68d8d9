/*
 * Checks that the quantity dialog on the articles screen refuses an empty amount and a zero
 * amount, storing no order line. Each tap on an article still adds to that article's click count
 * in Top_Articulos.
 */
package com.zallalio.indelekapp.activities.sales;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Top_Articulos;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

public class ArticlesActivityTest extends SalesTest {

    @Test
    public void anEmptyOrZeroQuantityIsRefusedAndEachTapCountsAClick() {
        ClientActivity client = startVisit(openList(download(), 0), 1).get();
        ArticlesActivity articles = openOrder(client, R.id.txtCounted);

        add(articles, 2, "");
        assertEquals("Escribe una cantidad válida", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the second check prove that the zero amount raised its own
        // message, not the earlier one.
        ShadowToast.reset();
        add(articles, 2, "0");
        assertEquals("Escribe una cantidad válida", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(Detalles_Pedidos.class));
        // Row 2 is Tornillo (101), tapped twice.
        assertEquals(2, Realm.getDefaultInstance().where(Top_Articulos.class).equalTo("clave_articulo", 101).findFirst().getClicks());
    }
}

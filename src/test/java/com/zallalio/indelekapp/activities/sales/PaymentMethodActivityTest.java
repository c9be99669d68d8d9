/*
 * Checks that the payment method chosen for a visit decides each order line's price and credit
 * flag. A credit order takes the article's credit price. Switching to cash, once confirmed,
 * deletes the lines already taken so that new ones are priced for cash.
 */
package com.zallalio.indelekapp.activities.sales;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.models.Detalles_Pedidos;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PaymentMethodActivityTest extends SalesTest {

    @Test
    public void theChosenPaymentMethodSetsThePriceOfTheLines() {
        ClientActivity client = startVisit(openList(download(), 0), 1).get();
        ArticlesActivity articles = openOrder(client, R.id.txtCredit);
        add(articles, 2, "1"); // Tornillo: credit 2.75, cash 2.50 for client 700
        Detalles_Pedidos line = Realm.getDefaultInstance().where(Detalles_Pedidos.class).findFirst();
        // A delta of 0 requires the exact stored price.
        assertEquals(2.75, line.getPrecio(), 0);
        assertTrue(line.isEs_credito());

        // Changing the sale type deletes the lines already taken, after the user confirms.
        articles.findViewById(R.id.txtPaymentMethod).performClick();
        PaymentMethodActivity payment = open(PaymentMethodActivity.class);
        payment.findViewById(R.id.txtCounted).performClick();
        payment.findViewById(R.id.fbtnSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the deletion finish and the articles screen start again before it is opened
        // below.
        idle();
        articles = open(ArticlesActivity.class);
        assertEquals(0, count(Detalles_Pedidos.class));

        add(articles, 2, "1");
        line = Realm.getDefaultInstance().where(Detalles_Pedidos.class).findFirst();
        assertEquals(2.50, line.getPrecio(), 0);
        assertFalse(line.isEs_credito());
    }
}

package com.zallalio.indelekapp.activities;

import android.content.Intent;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.articles.MainArticleActivity;
import com.zallalio.indelekapp.activities.collection.MainCollectionActivity;
import com.zallalio.indelekapp.activities.customs.MainCustomsActivity;
import com.zallalio.indelekapp.activities.distribution.MainDistributionActivity;
import com.zallalio.indelekapp.activities.entries.MainEntriesActivity;
import com.zallalio.indelekapp.activities.sales.MainSalesActivity;
import com.zallalio.indelekapp.activities.surtido.SurtidoActivity;
import com.zallalio.indelekapp.activities.takeinventory.MainTakeInventoryActivity;
import com.zallalio.indelekapp.activities.transfers.ReceptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsModule() {
        // Fifteen pairs of button id and expected activity class; a menu button missing from this
        // table is not checked.
        Object[][] entries = {
                {R.id.btnDistribution, MainDistributionActivity.class}, {R.id.btnCustoms, MainCustomsActivity.class},
                {R.id.btnArticles, MainArticleActivity.class}, {R.id.btnSurtido, SurtidoActivity.class},
                {R.id.btnTakeInventory, MainTakeInventoryActivity.class}, {R.id.btnSales, MainSalesActivity.class},
                {R.id.btnEntries, MainEntriesActivity.class}, {R.id.btnCollection, MainCollectionActivity.class},
                {R.id.btnReception, ReceptionActivity.class}, {R.id.btnConfiguration, ConfigurationActivity.class},
                {R.id.btnAccount, AccountActivity.class}, {R.id.btnAbout, AboutActivity.class},
                {R.id.btnChangeConnection, ChangeConnectionActivity.class}, {R.id.btnRestoreDB, RestoreDBActivity.class},
                {R.id.btnUpdateApp, UpdateAppActivity.class}};
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Object[] entry : entries) {
            // The id is stored as Object in the table, so it is cast to Integer and unboxed for
            // findViewById.
            menu.findViewById((Integer) entry[0]).performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started. A button that starts nothing yields null, and the test
            // fails on getComponent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }
}

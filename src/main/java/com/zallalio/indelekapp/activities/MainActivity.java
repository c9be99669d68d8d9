/*
 * Main menu shown after sign-in: each of its fifteen buttons opens one screen through
 * FunctionsApp, and the activity keeps no state of its own.
 */
package com.zallalio.indelekapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.FunctionsApp;

/**
 * Main menu; opens each module.
 */
public class MainActivity extends AppCompatActivity {
    FunctionsApp functionsApp = new FunctionsApp(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("Menú principal");

        findViewById(R.id.btnDistribution).setOnClickListener(v -> functionsApp.goMainDistributionActivity());
        findViewById(R.id.btnCustoms).setOnClickListener(v -> functionsApp.goMainCustomsActivity());
        findViewById(R.id.btnArticles).setOnClickListener(v -> functionsApp.goMainArticlesActivity());
        findViewById(R.id.btnSurtido).setOnClickListener(v -> functionsApp.goSurtidoActivity());
        findViewById(R.id.btnTakeInventory).setOnClickListener(v -> functionsApp.goMainTakeInventoryActivity());
        findViewById(R.id.btnSales).setOnClickListener(v -> functionsApp.goMainSalesActivity());
        findViewById(R.id.btnEntries).setOnClickListener(v -> functionsApp.goMainEntriesActivity());
        findViewById(R.id.btnCollection).setOnClickListener(v -> functionsApp.goMainCollectionActivity());
        findViewById(R.id.btnReception).setOnClickListener(v -> functionsApp.goReceptionActivity());
        findViewById(R.id.btnConfiguration).setOnClickListener(v -> functionsApp.goConfigurationActivity());
        findViewById(R.id.btnAccount).setOnClickListener(v -> functionsApp.goAccountActivity());
        findViewById(R.id.btnAbout).setOnClickListener(v -> functionsApp.goAboutActivity());
        // The connection, restore and update screens come back here through their backFunction
        // while a session is stored, and go to the login otherwise.
        findViewById(R.id.btnChangeConnection).setOnClickListener(v -> functionsApp.goChangeConnection());
        findViewById(R.id.btnRestoreDB).setOnClickListener(v -> functionsApp.goRestoreDBActivity());
        findViewById(R.id.btnUpdateApp).setOnClickListener(v -> functionsApp.goUpdateAppActivity());
    }
}

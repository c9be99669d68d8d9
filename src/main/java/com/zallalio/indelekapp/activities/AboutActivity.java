/*
 * Shows the app name from resources and the installed version read from the package manager, as
 * "Versión name (code)". Back and the Up arrow both go through backFunction, which picks the next
 * screen by whether a session is stored.
 */
package com.zallalio.indelekapp.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

/**
 * About screen: the app name and the installed version.
 */
public class AboutActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    TextView txtViewAppName, txtViewVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Acerca de");

        txtViewAppName = findViewById(R.id.txtViewAppName);
        txtViewVersion = findViewById(R.id.txtViewVersion);

        txtViewAppName.setText(getString(R.string.app_name));
        // If reading the package info throws, only a log line is written and the version view
        // keeps whatever text the layout gives it.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            txtViewVersion.setText("Versión " + packageInfo.versionName + " (" + packageInfo.versionCode + ")");
        } catch (Exception ex) {
            baseApp.showLog("No se pudo leer la versión: " + ex);
        }
    }//activity

    /**
     * The caller was finished when this screen opened: with a session it goes back to the menu,
     * otherwise to the login.
     */
    public void backFunction() {
        // A nonzero "user" counts as a signed-in session; LoginActivity stores it on sign-in and
        // AccountActivity's logOut deletes it.
        if (spClass.intGetSP("user") != 0) {
            functionsApp.goMainActivity();
        } else {
            functionsApp.goLoginActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is not passed to super; it always routes through backFunction.
        backFunction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backFunction();
        }
        return super.onOptionsItemSelected(item);
    }
}

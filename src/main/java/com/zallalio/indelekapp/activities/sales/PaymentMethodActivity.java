/*
 * Lets the user choose "credit" or "counted" as the sale type for the current visit and stores it
 * in the sPaymentMethod preference. sPaymentMethodSaved keeps the value read at entry, while
 * sPaymentMethod follows the taps; the value "ND" hides the back button and the warning text.
 * saveTypeSale compares the two, and changing an already saved type asks for confirmation and
 * deletes this visit's order details through the Realm instance opened in onCreate.
 */
package com.zallalio.indelekapp.activities.sales;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Detalles_Pedidos;

import io.realm.Realm;
import io.realm.RealmResults;

public class PaymentMethodActivity extends AppCompatActivity {
    TextView txtCredit, txtCounted, txtAlertPaymentMethod;
    FloatingActionButton fbtnBack, fbtnSave;
    BaseApp baseApp = new BaseApp(PaymentMethodActivity.this);
    FunctionsApp functionsApp = new FunctionsApp(PaymentMethodActivity.this);
    SPClass spClass = new SPClass(PaymentMethodActivity.this);
    private Realm realm;
    /**
     * Visit number read from the "nVisit" preference; deleteAllDetails removes only the
     * Detalles_Pedidos rows whose visita equals it.
     */
    int nVisit;

    String sPaymentMethod, sPaymentMethodSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        getSupportActionBar().hide();

        realm = Realm.getDefaultInstance(); // Creamos la instancia de la BD
        nVisit = spClass.intGetSP("nVisit");

        txtCredit = findViewById(R.id.txtCredit);
        txtCounted = findViewById(R.id.txtCounted);
        txtAlertPaymentMethod = findViewById(R.id.txtAlertPaymentMethod);
        fbtnBack = findViewById(R.id.fbtnBack);
        fbtnSave = findViewById(R.id.fbtnSave);

        // Both fields read the same preference, and only sPaymentMethod changes on taps, so
        // saveTypeSale can tell whether the user picked a different type.
        sPaymentMethodSaved = spClass.strGetSP("sPaymentMethod");
        sPaymentMethod = spClass.strGetSP("sPaymentMethod");

        if(sPaymentMethodSaved.equals("ND")){
            fbtnBack.setVisibility(View.GONE);
            txtAlertPaymentMethod.setVisibility(View.GONE);
        } else {
            fbtnBack.setVisibility(View.VISIBLE);
            txtAlertPaymentMethod.setVisibility(View.VISIBLE);
        }

        txtCredit.setOnClickListener(view -> selectCredit());
        txtCounted.setOnClickListener(view -> selectCounted());
        fbtnBack.setOnClickListener(view -> finish());
        fbtnSave.setOnClickListener(view -> saveTypeSale());

        // Only "credit" or "counted" gets highlighted; with any other saved value both stay black,
        // and saving without a tap stores that same value again.
        if(sPaymentMethodSaved.equals("credit")){
            txtCredit.setTextColor(getColor(R.color.selected));
            txtCounted.setTextColor(getColor(android.R.color.black));
        } else if(sPaymentMethodSaved.equals("counted")){
            txtCounted.setTextColor(getColor(R.color.selected));
            txtCredit.setTextColor(getColor(android.R.color.black));
        } else {
            txtCounted.setTextColor(getColor(android.R.color.black));
            txtCredit.setTextColor(getColor(android.R.color.black));
        }

        baseApp.darkenStatusBar(PaymentMethodActivity.this, Color.WHITE);
    }

    public void selectCredit(){
        sPaymentMethod = "credit";
        txtCredit.setTextColor(getColor(R.color.selected));
        txtCounted.setTextColor(getColor(android.R.color.black));
    }

    public void selectCounted(){
        sPaymentMethod = "counted";
        txtCounted.setTextColor(getColor(R.color.selected));
        txtCredit.setTextColor(getColor(android.R.color.black));
    }

    /**
     * Same saved and picked type goes straight to articles without writing. A saved value other
     * than "ND" that differs asks first; for example, saved "credit" and picked "counted" deletes
     * the details and stores "counted" only on "Sí". A saved "ND" stores the pick directly.
     */
    public void saveTypeSale(){
        if(sPaymentMethodSaved.equals("credit") && sPaymentMethod.equals("credit")){
            functionsApp.goArticlesActivity();
        } else if(sPaymentMethodSaved.equals("counted") && sPaymentMethod.equals("counted")){
            functionsApp.goArticlesActivity();
        } else if(!sPaymentMethodSaved.equals("ND")){
            AlertDialog.Builder builder = new AlertDialog.Builder(PaymentMethodActivity.this);
            builder.setMessage("Cambiarás el Tipo de Venta y se eliminarán los Detalles de Pedido ya guardados, ¿desea continuar?")
                .setCancelable(true)
                .setPositiveButton("Sí", (dialog, id) -> {
                    deleteAllDetails();
                    spClass.strSetSP("sPaymentMethod", sPaymentMethod);
                    baseApp.showToast("Tipo de venta guardado");
                    finish();
                    functionsApp.goArticlesActivity();
                })
                .setNegativeButton("No", null)
                .show();
        } else {
            spClass.strSetSP("sPaymentMethod", sPaymentMethod);
            baseApp.showToast("Tipo de venta guardado");
            finish();
            functionsApp.goArticlesActivity();
        }
    }

    public void deleteAllDetails(){
        // The query and delete run in one transaction on the activity's main-thread instance.
        realm.beginTransaction();

        RealmResults<Detalles_Pedidos> results = realm.where(Detalles_Pedidos.class).equalTo("visita", nVisit).findAll();
        results.deleteAllFromRealm();

        realm.commitTransaction();
    }

    @Override
    public void onBackPressed() {
        // The back key closes this screen and then opens the articles screen, while fbtnBack only
        // calls finish.
        super.onBackPressed();

        finish();
        functionsApp.goArticlesActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate, which deleteAllDetails uses.
        realm.close();
    }
}

/*
 * Looks up the Clientes_Listas row for the client number from the Intent and the signed-in user,
 * shows its name and coordinates, and hands them to a map app when the button is pressed. If no
 * row matches, a toast is shown and the screen finishes before any view is filled or the listener
 * is set, so openMap only runs with client set.
 */
package com.zallalio.indelekapp.activities.sales;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Clientes_Listas;

import io.realm.Realm;

/**
 * Position of a client; extra "nClient". The point is opened in the device's map app with a geo:
 * Intent.
 */
public class MapsActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    int nUser, nClient;
    private Realm realm;
    Clientes_Listas client;

    TextView txtClientName, txtPosition;
    Button btnOpenMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Ubicación del cliente");

        realm = Realm.getDefaultInstance();
        nUser = SPClass.intGetSP("user");
        nClient = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("nClient") : 0;

        txtClientName = findViewById(R.id.txtClientName);
        txtPosition = findViewById(R.id.txtPosition);
        btnOpenMap = findViewById(R.id.btnOpenMap);

        // findFirst returns the first matching row, or null when none matches, which is handled
        // below.
        client = realm.where(Clientes_Listas.class).equalTo("cliente", nClient).equalTo("user_id", nUser).findFirst();
        if (client == null) {
            baseApp.showToast("No existe información de este cliente, por favor, vuelve a cargar los Datos");
            finish();
            // finish does not end onCreate by itself, so return keeps the null client from being
            // read.
            return;
        }

        txtClientName.setText(client.getNombre_cliente().trim());
        txtPosition.setText("Latitud: " + client.getLatitud() + ", Longitud: " + client.getLongitud());
        btnOpenMap.setOnClickListener(v -> openMap());
    }

    public void openMap() {
        // Example: latitude 19.5 and longitude -99.1 give 19.5,-99.1, so the URI becomes
        // geo:19.5,-99.1?q=19.5,-99.1(Name); the q part asks for a labelled pin, and the name is
        // URI-encoded so that spaces and symbols do not break the URI.
        String position = client.getLatitud() + "," + client.getLongitud();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(client.getNombre_cliente().trim()) + ")")));
        } catch (Exception ex) {
            baseApp.showToast("No se pudo abrir el mapa: " + ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

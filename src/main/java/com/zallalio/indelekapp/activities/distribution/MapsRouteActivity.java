/*
 * Shows the route stops of one shipment as a single-column list. onCreate reads the shipment
 * number from the intent and opens the default Realm; getRoutes then queries the stored MapRoutes
 * of that shipment, ordered by orden, and hands them to AdapterRoutes.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.distribution.AdapterRoutes;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.MapRoutes;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Route points of a shipment, in route order; extra "nEmbark".
 */
public class MapsRouteActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    private Realm realm;
    RealmResults<MapRoutes> listRoutes;
    RecyclerView recyclerViewRoutes;
    int nEmbark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_route);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Realm.init must run before getDefaultInstance, which otherwise throws
        // IllegalStateException.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        // getExtras() must not be null; a missing "nEmbark" reads as 0, so the query then finds
        // the rows whose embarque is 0.
        nEmbark = getIntent().getExtras().getInt("nEmbark");
        setTitle("Ruta del Embarque " + nEmbark);

        recyclerViewRoutes = findViewById(R.id.recyclerViewRoutes);
        recyclerViewRoutes.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerViewRoutes.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        getRoutes();
    }

    public void getRoutes() {
        try {
            // Sorted ascending by orden; findAll gives live results, so the query runs again
            // whenever the adapter reads them.
            listRoutes = realm.where(MapRoutes.class).equalTo("embarque", nEmbark).sort("orden").findAll();
            recyclerViewRoutes.setAdapter(new AdapterRoutes(this, listRoutes));
        } catch (Exception ex) {
            // Any failure of the query or of building the adapter is shown as an alert with the
            // exception text instead of ending the screen.
            baseApp.showAlert("Error", "Ocurrió un error al mostrar la ruta, reporta el siguiente error al departamento de Sistemas: " + ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the signed-in user's Clientes_Listas rows for one list, ordered by orden, and startVisit
 * stores a new visit for a chosen client. While the screen is in the foreground it receives
 * network-provider location updates, and onLocationChanged keeps the latest coordinates in two
 * fields that startVisit writes into the Visitas_Clientes record. onResume registers the listener
 * and onPause removes it, so the coordinates refresh only while the screen is visible. After the
 * visit is committed, startVisit writes the session keys through SPClass, calls goClientActivity
 * and finishes this screen.
 */
package com.zallalio.indelekapp.activities.sales;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.sales.AdapterClients;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Clients of a sales list; extra "nList". Choosing a client starts a visit to it at the user's
 * current location and opens ClientActivity.
 */
public class ListClientsActivity extends AppCompatActivity implements LocationListener {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * nUser comes from the stored session key user and nList from the Intent; both filter the
     * client query, and both are stored in the new visit.
     */
    int nUser, nList;
    private Realm realm;
    private RealmResults<Clientes_Listas> listClients;

    RecyclerView recyclerClients;
    RelativeLayout layoutNoData;

    LocationManager locationManager;
    /**
     * Minimum time in milliseconds and minimum distance in metres passed to
     * requestLocationUpdates, which limit how often the stored coordinates are replaced.
     */
    private static final long MIN_TIME = 400;
    private static final float MIN_DISTANCE = 1000;
    // 0.0 until the first location update arrives.
    double latitudeUser = 0.0, longitudeUser = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_clients);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        realm = Realm.getDefaultInstance();

        nUser = SPClass.intGetSP("user");
        // Missing extras fall back to list 0, which then also appears in the title.
        nList = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("nList") : 0;
        setTitle("Clientes de la lista " + nList);

        recyclerClients = findViewById(R.id.recyclerClients);
        layoutNoData = findViewById(R.id.layoutNoData);

        GridLayoutManager mGridLayoutManagerClients = new GridLayoutManager(this, 1);
        recyclerClients.setLayoutManager(mGridLayoutManagerClients);
        recyclerClients.setItemAnimator(new DefaultItemAnimator());
        recyclerClients.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        getClients();
    }

    public void getClients() {
        try {
            // Rows are limited to this user as well as this list; sorting by orden sets the order
            // in which clients are shown.
            listClients = realm.where(Clientes_Listas.class)
                    .equalTo("lista", nList)
                    .equalTo("user_id", nUser)
                    .sort("orden")
                    .findAll();

            if (listClients.size() > 0) {
                recyclerClients.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                AdapterClients adapterClients = new AdapterClients(this, listClients);
                recyclerClients.setAdapter(adapterClients);
            } else {
                recyclerClients.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los clientes, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    /**
     * Stores the new visit and the session keys ClientActivity works from, then opens the client.
     * The payment method stays "ND" until the user chooses one in the order.
     */
    public void startVisit(int nClient) {
        try {
            // The visit number is obtained before the transaction opens, and the same number goes
            // into the record and into the nVisit session key, so screens that read that key find
            // this record.
            int nVisit = functionsApp.getNextIdVist();

            realm.beginTransaction();
            // The coordinates are the last values from onLocationChanged, or 0.0 if no update has
            // arrived yet; the date comes formatted from BaseApp.
            Visitas_Clientes visit = new Visitas_Clientes(nVisit, nClient, nList, 0, 0, false, baseApp.getCurrentDateFormated(), latitudeUser, longitudeUser, nUser);
            realm.copyToRealm(visit);
            realm.commitTransaction();

            // The session keys are written only after the commit, so when the insert throws, the
            // catch runs and no visit is marked as in progress.
            SPClass.boolSetSP("inVisit", true);
            SPClass.intSetSP("nClient", nClient);
            SPClass.intSetSP("nList", nList);
            SPClass.intSetSP("nVisit", nVisit);
            SPClass.strSetSP("sPaymentMethod", "ND");

            functionsApp.goClientActivity(nClient);
            // Finishing takes the list off the back stack, so going back from the client does not
            // return here.
            finish();
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al iniciar la visita, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }

    public void getLocation() {
        try {
            // Updates are requested only when BaseApp reports the location permission as granted;
            // otherwise the user is asked to enable it and the coordinates keep their values.
            if (baseApp.statusPermissionUbication()) {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
            } else {
                baseApp.showToast("Por favor, activa el permiso de ubicación.");
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Only the latest fix is kept; each update overwrites both coordinates.
        latitudeUser = location.getLatitude();
        longitudeUser = location.getLongitude();
    }

    // Required below API 30, where LocationListener has no default methods.
    @Override
    @Deprecated
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    @Override
    public void onProviderEnabled(@NonNull String provider) { }

    @Override
    public void onProviderDisabled(@NonNull String provider) { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // locationManager stays null when the permission check in getLocation failed, and then
        // there is nothing to remove.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}

/*
 * Shows the delivery details stored in Realm for one shipment number and lets the user act on each
 * row by swiping. onCreate reads the shipment number from the launching intent, builds the list
 * with getDetails and starts network location updates; onResume repeats both, onPause stops the
 * updates and onDestroy closes the Realm instance. getDetails swaps in a fresh Realm instance,
 * result list, adapter and swipe helper on every reload. The swipe callback, the delivery dialog
 * and the provider callbacks share listDetails and locationDisabled. A swipe is acted on only for
 * rows still "En Reparto" while location permission is granted and the provider is not reported
 * disabled; every other swipe outcome reloads the list.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.activities.AboutActivity;
import com.zallalio.indelekapp.adapters.distribution.AdapterDetails;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.RecyclerViewClickInterface;
import com.zallalio.indelekapp.models.Detalles_Relaciones;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

public class EmbarkActivity extends AppCompatActivity implements RecyclerViewClickInterface, RealmChangeListener<RealmResults<Detalles_Relaciones>>, LocationListener {

    //CLASSES
    BaseApp baseApp = new BaseApp(this);
    /**
     * Helpers are built at field initialization with the activity as their context, so they exist
     * before onCreate runs.
     */
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);

    //DATA TYPE CLASSES
    int nUser, nEmbarque;
    /**
     * Shared between showAlertTypeEmbark and its dialog callback: true means the list must be
     * reloaded after the dialog choice.
     */
    boolean error;
    int totalLists;
    /**
     * Starts false, so swipes are allowed until the network provider reports itself disabled;
     * onProviderEnabled clears it again.
     */
    boolean locationDisabled = false;

    //LISTS
    RealmResults<Detalles_Relaciones> listDetails;

    //REALM
    private Realm realm;

    //PROGRESS BARS
    ProgressDialog barSyncData, dialog;

    //FLOATING BUTTONS
    FloatingActionButton fbtnMap;

    //RECYCLER VIEWS
    RecyclerView recyclerViewDetails;

    //LAYOUTS
    RelativeLayout layoutNoData;

    //LOCATION
    LocationManager locationManager;
    /**
     * Passed to requestLocationUpdates as the minimum interval in milliseconds between updates.
     */
    private static final long MIN_TIME = 400;
    /**
     * Minimum distance in meters the device must move before a new update is delivered.
     */
    private static final float MIN_DISTANCE = 1000;
    /**
     * The "2" pair keeps the last non-zero value of each coordinate, while the first pair holds
     * the most recent raw reading.
     */
    double latitudeUser = 0.0, longitudeUser = 0.0, latitudeUser2 = 0.0, longitudeUser2 = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embark);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Realm.init(this);
        realm      = Realm.getDefaultInstance();

        barSyncData       = new ProgressDialog(this);
        dialog            = new ProgressDialog(this);

        // Read through a static accessor on SPClass under the key "user"; nothing else in this
        // activity reads it.
        nUser    = SPClass.intGetSP("user");

        //Get data from previous activity
        if(getIntent().getExtras() != null) {
            // The shipment number is also saved under "nEmbark" in shared preferences.
            nEmbarque = getIntent().getExtras().getInt("nEmbarque");
            SPClass.intSetSP("nEmbark", nEmbarque);
        } else {
            // Without extras the number is 0, so the query below matches only rows whose embarque
            // is 0.
            nEmbarque = 0;
        }
        setTitle("Embarque "+nEmbarque);

        //Initialize views
        fbtnMap             = findViewById(R.id.fbtnMap);
        recyclerViewDetails = findViewById(R.id.recyclerViewDetails);
        layoutNoData        = findViewById(R.id.layoutNoData);

        //Initialize the GridLayout with a span count of 1 (vertical scroll)
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this,1);
        recyclerViewDetails.setLayoutManager(mGridLayoutManagerDetails);

        recyclerViewDetails.setItemAnimator(new DefaultItemAnimator());

        //Click events
        fbtnMap.setOnClickListener(view -> functionsApp.goMapsRouteActivity(nEmbarque));

        //GET DETAILS
        getDetails();

        // Called after getDetails, so the list appears even when location permission is missing.
        getLocation();
    }

    /**
     * Offers Total, Parcial or Cancelar for the row at position; the index in types is the which
     * value the callback receives.
     */
    public void showAlertTypeEmbark(int position) {
        // Set before the dialog is shown; only the partial-delivery branch clears it.
        error = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Entrega total o parcial");
        builder.setCancelable(false);
        String[] types = {"Total", "Parcial", "Cancelar"};
        builder.setItems(types, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Total goes to the photos screen with false as the third argument.
                    functionsApp.goPhotosActivity(listDetails.get(position).getEmbarque(), listDetails.get(position).getFolio(), false);
                    break;
                case 1:
                    // Partial delivery is refused by type: consignment, returns and purchase
                    // orders must be handled complete.
                    switch (listDetails.get(position).getTipo()) {
                        case "Entrega Consignación":
                            baseApp.showAlert("Error", "¡ La Mercancía en Consignación se entrega Completa !");
                            break;
                        case "Recoge Devolución":
                            baseApp.showAlert("Error", "¡ La Mercancía de Devoluciones se Recoge Completa !");
                            break;
                        case "Orden de Compra":
                            baseApp.showAlert("Error", "¡ La Mercancía de Órdenes de Compra se Recoge Completa !");
                            break;
                        default:
                            // A zero invoice value means the order is not invoiced, and such
                            // orders cannot be delivered partially.
                            if (listDetails.get(position).getFactura()==0) {
                                baseApp.showAlert("Error", "¡ No se pueden Entregar Parcialmente los Pedidos sin Facturar !");
                            } else {
                                functionsApp.goArticlesPartialEmbarkActivity(listDetails.get(position).getEmbarque(), listDetails.get(position).getFolio(), listDetails.get(position).getTipo());
                                // The only branch that clears error, so only this navigation skips
                                // the reload.
                                error = false;
                            }
                            break;
                    }
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }
            // A swiped row stays swiped away until the adapter is replaced, so reloading here
            // makes it visible again, including after Total or Cancelar.
            if (error) {
                getDetails();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /*
     *   Get all details relations from embark and sort descending.
     */
    public void getDetails() {
        try {
            // Reopens the default instance on each reload and replaces the field, closing the
            // previous one.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();
            // When this preference is true, rows already marked "Completo" are also shown.
            boolean bAllDataDistribution = SPClass.boolGetSP("bAllDataDistribution");
            if(bAllDataDistribution) {
                // Example: for shipment 12, rows with folios 5, 9 and 7 are listed as 9, 7, 5.
                listDetails = realm.where(Detalles_Relaciones.class).equalTo(
                        "embarque", nEmbarque).sort("folio", Sort.DESCENDING).findAll();
            } else {
                listDetails = realm.where(Detalles_Relaciones.class).equalTo(
                        "embarque", nEmbarque).notEqualTo("recibio", "Completo")
                        .sort("folio", Sort.DESCENDING).findAll();
            }

            totalLists = listDetails.size();
            // Registered on each new result set; onChange does nothing.
            listDetails.addChangeListener(this);

            if (listDetails.size() > 0) {
                recyclerViewDetails.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                // A new adapter is built on every reload from the current live result list.
                AdapterDetails adapterDetails = new AdapterDetails(this, listDetails);
                recyclerViewDetails.setItemAnimator(new DefaultItemAnimator());
                recyclerViewDetails.setAdapter(adapterDetails);

                // A new touch helper is attached on every reload where the list has rows.
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
                itemTouchHelper.attachToRecyclerView(recyclerViewDetails);
            } else {
                recyclerViewDetails.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // The exception text is appended to the message so the user can report it.
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las relaciones, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", ""+ex);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Any row click opens AboutActivity; the position is ignored.
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLongItemClick(int position) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) { finish(); }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChange(RealmResults<Detalles_Relaciones> detalles_relaciones) {}

    /**
     * Get user's location.
     */
    public void getLocation() {
        try {

            if(baseApp.statusPermissionUbication()) {
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // Uses the network provider only, and passes this activity as the listener.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME, MIN_DISTANCE, EmbarkActivity.this);
            } else {
                baseApp.showToast("Por favor, activa el permiso de ubicación.");
            }

        } catch(SecurityException e) {
            // Thrown if the permission is missing when requestLocationUpdates runs, even after the
            // check above.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitudeUser  = location.getLatitude();
        longitudeUser = location.getLongitude();

        // A zero coordinate is not copied, so the backup pair keeps the previous non-zero value.
        if(latitudeUser !=0) {
            latitudeUser2 = latitudeUser;
        }

        if(longitudeUser !=0) {
            longitudeUser2 = longitudeUser;
        }
    }

    @Override
    @Deprecated
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        locationDisabled = false;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Any provider reporting disabled sets the flag, which blocks swipe actions until it is
        // re-enabled.
        baseApp.showToast("GPS desactivado. Por favor, actívalo");
        locationDisabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows the changed recibio state after returning from the photos,
        // partial or comments screens.
        getDetails();
        getLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager is only set once location updates were requested
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes whichever instance getDetails last opened, since earlier ones were closed when
        // they were replaced.
        if (realm != null) realm.close();
    }

    /**
     * Detect interaction with the recycler view items using swipe gestures
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT) {

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
        {
            // Position of the swiped row in the adapter, used to index listDetails directly.
            final int position = viewHolder.getAdapterPosition();
            switch (direction) {
                // Left swipe opens the delivery choice, like the right swipe only for rows still
                // "En Reparto", and gated on location permission and the provider state.
                case ItemTouchHelper.LEFT:
                    if(!listDetails.get(position).getRecibio().trim().equals("En Reparto")) {
                        baseApp.showToast("Detalle ya entregado o reembarcado.");
                        getDetails();
                    } else if (baseApp.statusPermissionUbication()) {
                        if(!locationDisabled) {
                            showAlertTypeEmbark(position);
                        } else {
                            baseApp.showAlertDialog("warning", "Ubicación desactivada",
                                    "Por favor, activa el GPS y el Internet y vuelve a intentarlo.", true);
                            getDetails();
                        }
                    } else {
                        baseApp.showToast("No está activado el permiso de Ubicación");
                        getDetails();
                    }
                    break;
                // A right swipe on a row still "En Reparto" opens the comments screen; the
                // permission and provider checks match the left swipe.
                case ItemTouchHelper.RIGHT:
                    if(listDetails.get(position).getRecibio().trim().equals("En Reparto")) {
                        if (baseApp.statusPermissionUbication()) {
                            if(!locationDisabled) {
                                functionsApp.goCommentsActivity(listDetails.get(position).getEmbarque(), listDetails.get(position).getFolio());
                            } else {
                                baseApp.showAlertDialog("warning", "Ubicación desactivada",
                                        "Por favor, activa el GPS y el Internet y vuelve a intentarlo.", true);
                                getDetails();
                            }
                        } else {
                            baseApp.showToast("No está activado el permiso de Ubicación");
                            getDetails();
                        }
                    } else {
                        // Rows in any other state only get the toast and a reload, which puts the
                        // swiped row back.
                        baseApp.showToast("Detalle ya entregado o reembarcado.");
                        getDetails();
                    }
                    break;
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Paints an accent background with a check icon for left swipes and a primary-color
            // background with an archive icon for right swipes, with white icons.
            new RecyclerViewSwipeDecorator.Builder(EmbarkActivity.this, c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    .addSwipeLeftBackgroundColor(ContextCompat.getColor(EmbarkActivity.this, R.color.colorAccent))
                    .addSwipeLeftActionIcon(R.drawable.ico_check)
                    .addSwipeRightBackgroundColor(ContextCompat.getColor(EmbarkActivity.this, R.color.colorPrimary))
                    .addSwipeRightActionIcon(R.drawable.ico_archive_black_24dp)
                    .setActionIconTint(ContextCompat.getColor(recyclerView.getContext(), android.R.color.white))
                    .create()
                    .decorate();
            // The superclass call applies the actual horizontal translation of the row after the
            // background is drawn.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    };
}

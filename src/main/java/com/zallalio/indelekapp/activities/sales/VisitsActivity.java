/*
 * Shows the client visits stored in the local Realm for the user id saved in SPClass under "user",
 * newest first, in a single-column list, or an empty-state layout when there are none. onCreate
 * opens a Realm, reads the saved ids, sets up the RecyclerView and then calls getVisits, which
 * swaps in a fresh Realm instance and binds the query results to AdapterVisits. The realm field is
 * shared by getVisits and onDestroy, which closes whichever instance is held last. The back button
 * and system back both go through backFunction.
 */
package com.zallalio.indelekapp.activities.sales;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.sales.AdapterVisits;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class VisitsActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    //Components
    RecyclerView recyclerVisits;
    RelativeLayout layoutVisits, layoutNotData;
    FloatingActionButton fbtnBack;
    //Variables
    int nUser, nVisit, nList, nClient, totalVisits;
    //Realm
    private Realm realm;
    /**
     * Results of the query in getVisits, handed to AdapterVisits; they belong to the Realm
     * instance held in realm when the query ran.
     */
    private RealmResults<Visitas_Clientes> listsVisits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visits);
        getSupportActionBar().hide();

        realm = Realm.getDefaultInstance();

        // Only nUser is used below, as the filter on user_id; the other ids are read from the same
        // preferences.
        nUser = SPClass.intGetSP("user");
        nVisit = SPClass.intGetSP("nVisit");
        nList = SPClass.intGetSP("nList");
        nClient = SPClass.intGetSP("nClient");

        //Objects
        recyclerVisits = findViewById(R.id.recyclerVisits);
        //Layouts
        layoutVisits = findViewById(R.id.layoutVisits);
        layoutNotData = findViewById(R.id.layoutNotData);
        //Buttons
        fbtnBack = findViewById(R.id.fbtnBack);
        //Layout manager
        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this,1);

        recyclerVisits.setLayoutManager(mGridLayoutManagerDetails);
        recyclerVisits.setLayoutManager(mGridLayoutManagerDetails);
        recyclerVisits.setItemAnimator(new DefaultItemAnimator());
        recyclerVisits.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL,0));

        getVisits();

        //Listeners
        fbtnBack.setOnClickListener(v -> backFunction());
        //Status bar color
        baseApp.darkenStatusBar(this, Color.WHITE);
    }

    public void getVisits(){
        BaseApp baseApp = new BaseApp(this);
        FunctionsApp functionsApp = new FunctionsApp(this);
        try {
            // The new instance is opened before the old one is closed, and every later query and
            // the adapter use the new one, which onDestroy then closes.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();

            // Sorting by id descending puts the highest id first, for example ids 3, 7 and 5 are
            // listed as 7, 5, 3.
            listsVisits = realm.where(Visitas_Clientes.class)
                    .equalTo("user_id", nUser)
                    .sort("id", Sort.DESCENDING)
                    .findAll();
            totalVisits = listsVisits.size();
            // Exactly one of the two layouts is visible: the list when at least one visit matched,
            // otherwise the empty-state layout.
            if (totalVisits > 0){
                layoutVisits.setVisibility(View.VISIBLE);
                layoutNotData.setVisibility(View.GONE);
                //Show lists
                AdapterVisits adapterVisits = new AdapterVisits(this, listsVisits);
                recyclerVisits.setItemAnimator(new DefaultItemAnimator());
                recyclerVisits.setAdapter(adapterVisits);
            } else {
                layoutVisits.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex){
            // The exception text is appended to the message so the user can report it.
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onBackPressed() {
        backFunction();
    }

    public void backFunction(){
        finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }
}

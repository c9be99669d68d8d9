/*
 * Lists the invoices of one relation from Realm and turns swipes into navigation. getInvoices
 * queries Facturas_Cobranza by relacion and sets a new AdapterInvoices; it runs on create and on
 * every resume. An ItemTouchHelper driven by simpleCallback allows left and right swipes but no
 * dragging. onSwiped looks up the invoice at the swiped position in listInvoices and asks
 * FunctionsApp to open the photos screen on a left swipe or the comments screen on a right swipe,
 * while onChildDraw paints the background and icon under the moving row. onSwiped relies on the
 * adapter showing listInvoices in the same order, since it indexes the list by adapter position.
 */
package com.zallalio.indelekapp.activities.collection;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.collection.AdapterInvoices;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Facturas_Cobranza;

import io.realm.Realm;
import io.realm.RealmResults;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

/**
 * Invoices of one collection relation (extra "nRelation"). Swiping an invoice left opens its photos,
 * swiping it right opens the re-shipment comment.
 */
public class RelationActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    private Realm realm;
    /**
     * Read by onSwiped by adapter position to find the swiped invoice number.
     */
    RealmResults<Facturas_Cobranza> listInvoices;

    RecyclerView recyclerViewInvoices;
    /**
     * Stays 0 when the screen is opened without extras, and the query then looks for relation 0.
     */
    int nRelation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        if (getIntent().getExtras() != null) {
            nRelation = getIntent().getExtras().getInt("nRelation");
        } else {
            nRelation = 0;
        }
        setTitle("Relación " + nRelation);

        recyclerViewInvoices = findViewById(R.id.recyclerViewInvoices);
        GridLayoutManager mGridLayoutManagerInvoices = new GridLayoutManager(this, 1);
        recyclerViewInvoices.setLayoutManager(mGridLayoutManagerInvoices);
        recyclerViewInvoices.setItemAnimator(new DefaultItemAnimator());
        recyclerViewInvoices.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));
        // simpleCallback is a field initializer, so it already exists when onCreate attaches it.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerViewInvoices);

        getInvoices();
    }

    /**
     * A new adapter on every reload also brings back a row that was swiped away.
     */
    public void getInvoices() {
        try {
            realm = Realm.getDefaultInstance();
            // Only invoices whose relacion matches nRelation are shown.
            listInvoices = realm.where(Facturas_Cobranza.class).equalTo("relacion", nRelation).findAll();
            AdapterInvoices adapterInvoices = new AdapterInvoices(this, listInvoices);
            recyclerViewInvoices.setAdapter(adapterInvoices);
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar las facturas, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here restores the swiped row after the photos or comments screen closes, since
        // onSwiped never resets it.
        getInvoices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * 0 turns dragging off; LEFT | RIGHT allows swipes both ways.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false refuses any reorder.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The adapter position indexes listInvoices directly; for example, position 2 gives
            // the third invoice's number.
            int position = viewHolder.getAdapterPosition();
            // Any other direction is ignored.
            switch (direction) {
                case ItemTouchHelper.LEFT:
                    functionsApp.goPhotosCollectionActivity(nRelation, listInvoices.get(position).getFactura());
                    break;
                case ItemTouchHelper.RIGHT:
                    functionsApp.goCommentsCollectionActivity(nRelation, listInvoices.get(position).getFactura());
                    break;
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // A left swipe shows colorAccent with the check icon, a right swipe shows colorPrimary
            // with the archive icon, and both icons are tinted white.
            new RecyclerViewSwipeDecorator.Builder(RelationActivity.this, c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    .addSwipeLeftBackgroundColor(ContextCompat.getColor(RelationActivity.this, R.color.colorAccent))
                    .addSwipeLeftActionIcon(R.drawable.ico_check)
                    .addSwipeRightBackgroundColor(ContextCompat.getColor(RelationActivity.this, R.color.colorPrimary))
                    .addSwipeRightActionIcon(R.drawable.ico_archive_black_24dp)
                    .setActionIconTint(ContextCompat.getColor(recyclerView.getContext(), android.R.color.white))
                    .create()
                    .decorate();
            // The superclass call translates the row by dX, after the decoration has been drawn
            // beneath it.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    };
}

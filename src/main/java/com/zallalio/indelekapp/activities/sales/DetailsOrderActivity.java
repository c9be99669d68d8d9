/*
 * Queries the Detalles_Pedidos rows whose visita matches the visit number from the launching
 * Intent, then shows them in a one-column RecyclerView or shows a no-data layout instead, and
 * fills four total labels from FunctionsApp.getTotal. The Realm instance opened in onCreate is
 * used by both getDetails and deleteDetail, so onCreate must run before either. deleteDetail
 * removes one row by its position in listDetails and then calls getDetails again, which rebuilds
 * the adapter and recomputes every total from the stored rows.
 */
package com.zallalio.indelekapp.activities.sales;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.sales.AdapterDetailsOrder;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Detalles_Pedidos;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Order lines of a visit and their totals; extra "nVisit". A line can be removed.
 */
public class DetailsOrderActivity extends AppCompatActivity {
    /**
     * BaseApp formats amounts and shows the alerts and toasts here; FunctionsApp computes the
     * totals of a visit.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    int nVisit;
    private Realm realm;
    /**
     * Live Realm results of the last query; deleteDetail indexes into it, so its positions must
     * match the adapter built from this same list.
     */
    private RealmResults<Detalles_Pedidos> listDetails;

    RecyclerView recyclerDetails;
    RelativeLayout layoutNoData;
    TextView txtSubTotalValue, txtIVAValue, txtIEPSValue, txtTotalValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_order);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Detalles del pedido");

        realm = Realm.getDefaultInstance();
        // With no extras the visit number falls back to 0, and the query then matches only rows
        // whose visita is 0.
        nVisit = (getIntent().getExtras() != null) ? getIntent().getExtras().getInt("nVisit") : 0;

        recyclerDetails = findViewById(R.id.recyclerDetails);
        layoutNoData = findViewById(R.id.layoutNoData);
        txtSubTotalValue = findViewById(R.id.txtSubTotalValue);
        txtIVAValue = findViewById(R.id.txtIVAValue);
        txtIEPSValue = findViewById(R.id.txtIEPSValue);
        txtTotalValue = findViewById(R.id.txtTotalValue);

        GridLayoutManager mGridLayoutManagerDetails = new GridLayoutManager(this, 1);
        recyclerDetails.setLayoutManager(mGridLayoutManagerDetails);
        recyclerDetails.setItemAnimator(new DefaultItemAnimator());
        recyclerDetails.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        getDetails();
    }

    public void getDetails() {
        try {
            // The query runs again on every call, so the list reflects a deletion; the visit
            // number is its only filter.
            listDetails = realm.where(Detalles_Pedidos.class).equalTo("visita", nVisit).findAll();

            if (listDetails.size() > 0) {
                recyclerDetails.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                AdapterDetailsOrder adapterDetails = new AdapterDetailsOrder(this, listDetails);
                recyclerDetails.setAdapter(adapterDetails);
            } else {
                recyclerDetails.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }

            // Each label asks getTotal for one total by field name and formats the result; the
            // totals are filled even when the list is empty.
            txtSubTotalValue.setText("Subtotal: $ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "subTotal")));
            txtIVAValue.setText("IVA: $ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "totalIVA")));
            txtIEPSValue.setText("IEPS: $ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "totalIEPS")));
            txtTotalValue.setText("Total: $ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "totalImport")));
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los detalles del pedido, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    /**
     * position indexes listDetails; the delete runs inside a write transaction because Realm
     * allows changes to managed objects only there.
     */
    public void deleteDetail(int position) {
        realm.beginTransaction();
        listDetails.get(position).deleteFromRealm();
        realm.commitTransaction();

        baseApp.showToast("Artículo eliminado del pedido");
        // Rebuilds the list and the totals so that the screen matches the data after the removal.
        getDetails();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

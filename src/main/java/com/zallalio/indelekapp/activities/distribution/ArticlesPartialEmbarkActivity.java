/*
 * Lets the driver record a partial delivery of one shipment document. It loads the document's
 * articles from Realm by shipment, folio and type, sorted by line number, and shows them with an
 * editing adapter. The typed quantities stay in the Realm objects, so nothing is passed forward
 * except the identifiers. PhotosActivity, when partial, later builds its detail string from the
 * cantidad_recibida of these rows. The Next button opens the photo screen and closes this one.
 */
package com.zallalio.indelekapp.activities.distribution;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.distribution.AdapterArticlesPartial;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Embarques;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Partial delivery of a shipment document; extras "nEmbarque", "nFolio" and "cTipo". The driver
 * types the quantities received (AdapterArticlesPartial stores them) and goes on to the photos.
 */
public class ArticlesPartialEmbarkActivity extends AppCompatActivity {

    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    private Realm realm;
    RealmResults<Articulos_Embarques> listArticles;
    RecyclerView recyclerViewArticles;
    Button btnNext;
    int nEmbarque, nFolio;
    String cTipo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_partial_embark);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        // Extras must be present, because getExtras() is dereferenced directly. A missing int
        // reads as 0.
        nEmbarque = getIntent().getExtras().getInt("nEmbarque");
        nFolio = getIntent().getExtras().getInt("nFolio");
        cTipo = getIntent().getExtras().getString("cTipo");
        setTitle("Entrega Parcial del Folio " + nFolio);

        recyclerViewArticles = findViewById(R.id.recyclerViewArticles);
        btnNext = findViewById(R.id.btnNext);
        recyclerViewArticles.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerViewArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        // Closing after launching the photo screen keeps Back from returning here. Quantities
        // already typed remain stored in Realm.
        btnNext.setOnClickListener(view -> {
            functionsApp.goPhotosActivity(nEmbarque, nFolio, true);
            finish();
        });

        getArticles();
    }

    public void getArticles() {
        try {
            // Same filters and order as the read-only article list. The live results let the
            // adapter write each received quantity straight into its row. A failure only shows an
            // alert, leaving the list empty while Next still works.
            listArticles = realm.where(Articulos_Embarques.class)
                    .equalTo("embarque", nEmbarque)
                    .equalTo("folio", nFolio)
                    .equalTo("tipo", cTipo)
                    .sort("numero_linea").findAll();
            recyclerViewArticles.setAdapter(new AdapterArticlesPartial(this, listArticles));
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas: " + ex);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up just finishes; other items fall through to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the salesperson's articles and turns a chosen quantity into an order line of the current
 * visit. onCreate reads the user, visit, client and payment method from shared preferences. While
 * no method is set, it leaves at once for the payment-method screen; otherwise it lists the user's
 * Articulos_Ventas sorted by name. showAlertAmount asks for a quantity, and addArticle prices it
 * from the client's price data for the sale type, computes both taxes and stores a
 * Detalles_Pedidos row. The payment label and the details button lead to the payment-method and
 * order-details screens.
 */
package com.zallalio.indelekapp.activities.sales;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.adapters.sales.AdapterArticlesSales;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.classes.MyDividerItemDecoration;
import com.zallalio.indelekapp.models.Articulos_Ventas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Articles of the order of the current visit (SP "nVisit", "nClient"). Without a payment method
 * ("sPaymentMethod" is "ND") it hands over to PaymentMethodActivity, which reopens this screen.
 */
public class ArticlesActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    int nUser, nVisit, nClient;
    String sPaymentMethod;
    private Realm realm;
    private RealmResults<Articulos_Ventas> listArticles;

    RecyclerView recyclerArticles;
    RelativeLayout layoutNoData;
    TextView txtPaymentMethod;
    Button btnViewDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_sales);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Artículos");

        realm = Realm.getDefaultInstance();

        // Visit and client come from shared preferences, not from the intent, so they must be
        // saved before this screen opens.
        nUser = SPClass.intGetSP("user");
        nVisit = SPClass.intGetSP("nVisit");
        nClient = SPClass.intGetSP("nClient");
        sPaymentMethod = SPClass.strGetSP("sPaymentMethod");

        // The sale type decides the prices, so it is asked before any article is added.
        if (sPaymentMethod.equals("ND")) {
            functionsApp.goPaymentMethodActivity();
            finish();
            // Returning here keeps the rest of onCreate from touching views or querying articles.
            return;
        }

        recyclerArticles = findViewById(R.id.recyclerArticles);
        layoutNoData = findViewById(R.id.layoutNoData);
        txtPaymentMethod = findViewById(R.id.txtPaymentMethod);
        btnViewDetails = findViewById(R.id.btnViewDetails);

        // Any value other than "credit" is shown, and later priced, as a cash sale.
        txtPaymentMethod.setText(sPaymentMethod.equals("credit") ? "Venta a crédito" : "Venta de contado");
        // Changing the method closes this screen, so the list and prices reload when it reopens.
        txtPaymentMethod.setOnClickListener(v -> {
            functionsApp.goPaymentMethodActivity();
            finish();
        });
        btnViewDetails.setOnClickListener(v -> functionsApp.goDetailsOrderActivity(nVisit));

        GridLayoutManager mGridLayoutManagerArticles = new GridLayoutManager(this, 1);
        recyclerArticles.setLayoutManager(mGridLayoutManagerArticles);
        recyclerArticles.setItemAnimator(new DefaultItemAnimator());
        recyclerArticles.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0));

        getArticles();
    }

    public void getArticles() {
        try {
            // Only articles whose user_id is the current user, sorted by name.
            listArticles = realm.where(Articulos_Ventas.class)
                    .equalTo("user_id", nUser)
                    .sort("nombre_articulo")
                    .findAll();

            // An empty result hides the list and shows the no-data layout.
            if (listArticles.size() > 0) {
                recyclerArticles.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);

                AdapterArticlesSales adapterArticles = new AdapterArticlesSales(this, listArticles);
                recyclerArticles.setAdapter(adapterArticles);
            } else {
                recyclerArticles.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar los artículos, reporta el siguiente error al departamento de Sistemas" + ex);
            Log.e("ERR:", "" + ex);
        }
    }

    public void showAlertAmount(Articulos_Ventas article) {
        functionsApp.clickArticle(article.getClave_articulo());
        EditText editTxtAmount = new EditText(this);
        // The keyboard allows digits and a decimal point but no sign, so negative amounts cannot
        // be typed.
        editTxtAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        new AlertDialog.Builder(this)
                .setTitle(article.getNombre_articulo())
                .setMessage("Cantidad (" + article.getNombre_unidad().trim() + ")")
                .setView(editTxtAmount)
                .setPositiveButton("Agregar", (dialog, id) -> addArticle(article, editTxtAmount.getText().toString().trim()))
                .setNegativeButton("Cancelar", null)
                .show();
    }

    /**
     * Adds the order line with the client's price for the sale type. The price has no taxes: IEPS
     * is charged on the amount and IVA on the amount plus IEPS; importe carries both.
     */
    public void addArticle(Articulos_Ventas article, String amount) {
        try {
            // Empty input becomes 0 and is rejected with a toast. Text such as "." fails to parse
            // and ends in the catch alert.
            double cantidad = amount.isEmpty() ? 0 : Double.parseDouble(amount);
            if (cantidad == 0) {
                baseApp.showToast("Escribe una cantidad válida");
                return;
            }

            int nArticle = article.getClave_articulo();
            boolean isCredit = sPaymentMethod.equals("credit");
            // getDataPrices returns text that is parsed here. The price column follows the sale
            // type, and a non-numeric value ends in the alert.
            double precio = Double.parseDouble(functionsApp.getDataPrices(nClient, nArticle, isCredit ? "precio_credito" : "precio_contado"));
            double tasaIVA = Double.parseDouble(functionsApp.getDataPrices(nClient, nArticle, "tasa_iva"));
            double tasaIEPS = Double.parseDouble(functionsApp.getDataPrices(nClient, nArticle, "tasa_IEPS"));

            // For example, 2 units at 100 with IEPS 8 and IVA 16 give subTotal 200, IEPS 16, IVA
            // (200 + 16) × 0.16 = 34.56 and importe 250.56.
            double subTotal = cantidad * precio;
            double IEPS = subTotal * tasaIEPS / 100;
            double IVA = (subTotal + IEPS) * tasaIVA / 100;

            realm.beginTransaction();
            // The stored line keeps the unit price, both tax amounts and rates, the credit flag
            // and the importe subTotal + IEPS + IVA.
            Detalles_Pedidos detail = new Detalles_Pedidos(0, nVisit, nArticle, article.getArticulo(), article.getNombre_articulo(),
                    cantidad, precio, IVA, IEPS, article.getDescripcion_extendida(), isCredit, article.getNombre_unidad(),
                    subTotal + IEPS + IVA, false, "", tasaIVA, tasaIEPS);
            realm.copyToRealm(detail);
            realm.commitTransaction();

            baseApp.showToast("Artículo agregado al pedido");
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al agregar el artículo, reporta el siguiente error al Dpto de Sistemas: " + ex);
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

/*
 * Bundles the screen navigation, local Realm lookups and server upload steps that the app's
 * activities share, all driven by the context passed to the constructor. Navigation methods build
 * an Intent with extras and start it from that context; several module screens first record their
 * module name under app_function in SPClass, which saveDetailSurtido later reads to tag its
 * origin. Most query helpers open the default Realm into the shared realm field and return plain
 * values read from visits, order details, prices and classifications. uploadVisits must run before
 * uploadDetails, because detail upload covers only visits already flagged enviada and files them
 * under their server id_db. saveDetailSurtido reports a picked line to a stored procedure and then
 * prunes or flags the matching local picking rows.
 */
package com.zallalio.indelekapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zallalio.indelekapp.activities.AboutActivity;
import com.zallalio.indelekapp.activities.AccountActivity;
import com.zallalio.indelekapp.activities.ChangeConnectionActivity;
import com.zallalio.indelekapp.activities.ConfigurationActivity;
import com.zallalio.indelekapp.activities.LoginActivity;
import com.zallalio.indelekapp.activities.MainActivity;
import com.zallalio.indelekapp.activities.RequiresAdminActivity;
import com.zallalio.indelekapp.activities.RestoreDBActivity;
import com.zallalio.indelekapp.activities.UpdateAppActivity;
import com.zallalio.indelekapp.activities.articles.ArticlesCompromisedActivity;
import com.zallalio.indelekapp.activities.articles.ChangeUbicationArticleActivity;
import com.zallalio.indelekapp.activities.articles.MainArticleActivity;
import com.zallalio.indelekapp.activities.collection.MainCollectionActivity;
import com.zallalio.indelekapp.activities.collection.RelationActivity;
import com.zallalio.indelekapp.activities.customs.CustomsActivity;
import com.zallalio.indelekapp.activities.customs.MainCustomsActivity;
import com.zallalio.indelekapp.activities.distribution.ArticlesEmbarkActivity;
import com.zallalio.indelekapp.activities.distribution.ArticlesPartialEmbarkActivity;
import com.zallalio.indelekapp.activities.distribution.CommentsActivity;
import com.zallalio.indelekapp.activities.distribution.EmbarkActivity;
import com.zallalio.indelekapp.activities.distribution.MainDistributionActivity;
import com.zallalio.indelekapp.activities.distribution.MapsRouteActivity;
import com.zallalio.indelekapp.activities.distribution.PhotosActivity;
import com.zallalio.indelekapp.activities.entries.ArticlesEntryActivity;
import com.zallalio.indelekapp.activities.entries.MainEntriesActivity;
import com.zallalio.indelekapp.activities.sales.ArticlesActivity;
import com.zallalio.indelekapp.activities.sales.ClientActivity;
import com.zallalio.indelekapp.activities.sales.DetailsOrderActivity;
import com.zallalio.indelekapp.activities.sales.ListClientsActivity;
import com.zallalio.indelekapp.activities.sales.MainSalesActivity;
import com.zallalio.indelekapp.activities.sales.MapsActivity;
import com.zallalio.indelekapp.activities.sales.PaymentMethodActivity;
import com.zallalio.indelekapp.activities.sales.VisitsActivity;
import com.zallalio.indelekapp.activities.surtido.LotsActivity;
import com.zallalio.indelekapp.activities.surtido.SurtidoActivity;
import com.zallalio.indelekapp.activities.takeinventory.MainTakeInventoryActivity;
import com.zallalio.indelekapp.activities.takeinventory.TakeInventoryActivity;
import com.zallalio.indelekapp.activities.transfers.ReceptionActivity;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Clasificaciones_Visitas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Fotos_Embarques;
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;
import com.zallalio.indelekapp.models.Operaciones_Surtido;
import com.zallalio.indelekapp.models.Precios;
import com.zallalio.indelekapp.models.Top_Articulos;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Works as a plain helper around the context supplied to its constructor; onCreate adds nothing
 * beyond the Application default, and between calls the only state kept is the context, the last
 * Realm opened and the last id computed.
 */
public class FunctionsApp extends Application {

    /**
     * Every Intent is created and started from this context, and the methods that finish the
     * caller or override its transition cast it to Activity.
     */
    private Context context;
    /**
     * Carries the id computed inside the getNextId transactions out of the lambda, because a
     * lambda cannot assign a local variable of the enclosing method; each getNextId call
     * overwrites it before returning it.
     */
    int nextID;
    /**
     * Shared Realm reference reassigned by most helpers; getIsVisitFinished and countDetailsVisit
     * close it before returning, so it cannot be reused after calling them without opening a new
     * instance.
     */
    private Realm realm;

    /**
     * Every navigation method starts activities from the context, and those that cast it to
     * Activity need it to be one.
     */
    public FunctionsApp(Context context) {
        this.context = context;
    }

    public void onCreate() {
        super.onCreate();
    }

    // Redireccionar a Login
    public void goLoginActivity() {
        // Finishes the caller after starting the login screen, so back navigation does not return
        // to the calling screen.
        Intent iLoginActivity = new Intent(context, LoginActivity.class);
        context.startActivity(iLoginActivity);
        ((Activity)context).finish();
    }

    // Redireccionar al MainActivity
    public void goMainActivity() {
        // Same replace-the-caller pattern as goLoginActivity; the cast requires the context to be
        // an Activity.
        Intent iMainActivity = new Intent(context, MainActivity.class);
        context.startActivity(iMainActivity);
        ((Activity)context).finish();
    }

    // Redireccionar al MainDistributionActivity
    public void goMainDistributionActivity() {
        // Stores the active module name under app_function before opening the screen;
        // saveDetailSurtido reads this key, and any value other than surtido makes it report
        // Aduana as the origin.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "distribution");
        Intent iMainDistributionActivity = new Intent(context, MainDistributionActivity.class);
        context.startActivity(iMainDistributionActivity);
    }

    // Redireccionar al MainDistributionActivity
    public void goMainDistributionActivity(boolean bAllData, int nEmbark) {
        // Overload that also passes bAllData and the embark number; the extras are keyed by these
        // literal names, so any reader must use exactly the same strings.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "distribution");
        Intent iMainDistributionActivity = new Intent(context, MainDistributionActivity.class);
        iMainDistributionActivity.putExtra("bAllData", bAllData);
        iMainDistributionActivity.putExtra("nEmbark", nEmbark);
        context.startActivity(iMainDistributionActivity);
    }

    // Redireccionar al MainCustomsActivity
    public void goMainCustomsActivity() {
        // Marks customs as the active module; since that value is not surtido, a later
        // saveDetailSurtido call tags its detail with the Aduana origin.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "customs");
        Intent iMainCustomsActivity = new Intent(context, MainCustomsActivity.class);
        context.startActivity(iMainCustomsActivity);
    }

    // Redireccionar al MainArticleActivity
    public void goMainArticlesActivity() {
        // Records articles as the active module before opening the article screen.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "articles");
        Intent iMainArticleActivity = new Intent(context, MainArticleActivity.class);
        context.startActivity(iMainArticleActivity);
    }

    // Redireccionar al MainArticleActivity
    public void goMainArticlesActivity(String cArticle) {
        // Unlike the no-argument overload, this one passes the article code in cArticle and leaves
        // app_function untouched, so the module recorded earlier stays active.
        Intent iMainArticleActivity = new Intent(context, MainArticleActivity.class);
        iMainArticleActivity.putExtra("cArticle", cArticle);
        context.startActivity(iMainArticleActivity);
    }

    // Redireccionar al CustomsActivity
    public void goCustomsActivity() {
        Intent iCustomsActivity = new Intent(context, CustomsActivity.class);
        context.startActivity(iCustomsActivity);
    }

    // Redireccionar al ArticlesEmbarkActivity
    public void goArticlesEmbarkActivity(int nEmbarque, int nFolio, String cTipo) {
        SPClass spClass = new SPClass(context);
        // Opens the article list of one embark document with its embark number, folio and type;
        // like the other detail screens it leaves app_function unchanged.
        Intent iArticlesEmbarkActivity = new Intent(context, ArticlesEmbarkActivity.class);
        iArticlesEmbarkActivity.putExtra("nEmbarque", nEmbarque);
        iArticlesEmbarkActivity.putExtra("nFolio", nFolio);
        iArticlesEmbarkActivity.putExtra("cTipo", cTipo);

        context.startActivity(iArticlesEmbarkActivity);
    }

    // Redireccionar al MainTakeInventoryActivity
    public void goMainTakeInventoryActivity(int nFolio) {
        // Records takeinventory and forwards the inventory folio in nFolio; the overload below
        // does the same without a folio.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "takeinventory");
        Intent iMainTakeInventoryActivity = new Intent(context, MainTakeInventoryActivity.class);
        iMainTakeInventoryActivity.putExtra("nFolio", nFolio);
        context.startActivity(iMainTakeInventoryActivity);
    }

    // Redireccionar al MainTakeInventoryActivity
    public void goMainTakeInventoryActivity() {
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "takeinventory");
        Intent iMainTakeInventoryActivity = new Intent(context, MainTakeInventoryActivity.class);
        context.startActivity(iMainTakeInventoryActivity);
    }

    // Redireccionar al SurtidoActivity
    public void goSurtidoActivity() {
        SPClass spClass = new SPClass(context);
        // Records surtido as the active module; this is the only value that makes
        // saveDetailSurtido send Surtido as the origin.
        SPClass.strSetSP("app_function", "surtido");
        Intent iSurtidoActivity = new Intent(context, SurtidoActivity.class);
        context.startActivity(iSurtidoActivity);
    }

    // Redireccionar al TakeInventoryActivity
    public void goTakeInventoryActivity(int nFolio) {
        // Opens the count screen for one inventory folio without changing app_function.
        Intent iTakeInventoryActivity = new Intent(context, TakeInventoryActivity.class);
        iTakeInventoryActivity.putExtra("nFolio", nFolio);
        context.startActivity(iTakeInventoryActivity);
    }

    // Redireccionar al MainSalesActivity
    public void goMainSalesActivity() {
        SPClass spClass = new SPClass(context);
        // Records sales as the active module; uploadDetails refreshes this screen's menu when it
        // is the context it runs with.
        SPClass.strSetSP("app_function", "sales");
        Intent iMainSalesActivity = new Intent(context, MainSalesActivity.class);
        context.startActivity(iMainSalesActivity);
    }

    // Redireccionar al MainEntriesActivity
    public void goMainEntriesActivity() {
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "entries");
        Intent iMainEntriesActivity = new Intent(context, MainEntriesActivity.class);
        context.startActivity(iMainEntriesActivity);
    }

    // Redireccionar al MainEntriesActivity con nIdEntry
    public void goMainEntriesActivity(int entry) {
        // Replaces the caller with the entries screen for one entry: FLAG_ACTIVITY_NO_ANIMATION
        // together with overridePendingTransition(0, 0) suppresses both transitions, and finish
        // removes the caller from the back stack.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "entries");
        Intent iMainEntriesActivity = new Intent(context, MainEntriesActivity.class);
        iMainEntriesActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        iMainEntriesActivity.putExtra("nEntry", entry);
        context.startActivity(iMainEntriesActivity);
        ((Activity)context).overridePendingTransition(0, 0);
        ((Activity)context).finish();
    }

    // Redireccionar al ArticlesEntryActivity con nIdEntry
    public void goArticlesEntryActivity(int entry, boolean isEntry) {
        SPClass spClass = new SPClass(context);
        // Forwards the entry number and the isEntry flag without animation; unlike
        // goMainEntriesActivity(int) the caller is not finished, so back returns to it.
        Intent iArticlesEntriesActivity = new Intent(context, ArticlesEntryActivity.class);
        iArticlesEntriesActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        iArticlesEntriesActivity.putExtra("nEntry", entry);
        iArticlesEntriesActivity.putExtra("bIsEntry", isEntry);
        context.startActivity(iArticlesEntriesActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }


    // Redireccionar a la ListClientsActivity
    public void goListClientsActivity(int list) {
        Intent iListClientsActivity = new Intent(context, ListClientsActivity.class);
        iListClientsActivity.putExtra("nList", list);
        context.startActivity(iListClientsActivity);
    }

    // Redireccionar al MapsRouteActivity
    public void goMapsRouteActivity(int nEmbark) {
        Intent iMapsRouteActivity = new Intent(context, MapsRouteActivity.class);
        iMapsRouteActivity.putExtra("nEmbark", nEmbark);
        context.startActivity(iMapsRouteActivity);
    }

    // Redireccionar a la ChangeConnectionActivity
    public void goChangeConnection() {
        // Same no-animation replace pattern as goMainEntriesActivity(int), also used by the About
        // and RestoreDB methods below; each finishes the caller.
        Intent iChangeConnectionActivity = new Intent(context, ChangeConnectionActivity.class);
        iChangeConnectionActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iChangeConnectionActivity);
        ((Activity)context).overridePendingTransition(0, 0);
        ((Activity)context).finish();
    }

    // Redireccionar a la AboutActivity
    public void goAboutActivity() {
        Intent iAboutActivity = new Intent(context, AboutActivity.class);
        iAboutActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iAboutActivity);
        ((Activity)context).overridePendingTransition(0, 0);
        ((Activity)context).finish();
    }

    // Redireccionar a la RestoreDBActivity
    public void goRestoreDBActivity() {
        Intent iRestoreDBActivity = new Intent(context, RestoreDBActivity.class);
        iRestoreDBActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iRestoreDBActivity);
        ((Activity)context).overridePendingTransition(0, 0);
        ((Activity)context).finish();
    }

    // Redireccionar a la AccountActivity
    public void goAccountActivity() {
        Intent iAccountActivity = new Intent(context, AccountActivity.class);
        context.startActivity(iAccountActivity);
    }

    // Redireccionar al CommentsActivity
    public void goCommentsActivity(int nEmbarque, int nFolio) {
        // Distribution comments are keyed by embark and folio, while the collection variant below
        // uses relation and invoice.
        Intent iCommentsActivity = new Intent(context, CommentsActivity.class);
        iCommentsActivity.putExtra("nEmbarque", nEmbarque);
        iCommentsActivity.putExtra("nFolio", nFolio);
        context.startActivity(iCommentsActivity);
    }

    // Redireccionar al CommentsActivity de Cobranza
    public void goCommentsCollectionActivity(int nRelation, int nInvoice) {
        // Fully qualified because the collection package has its own CommentsActivity with the
        // same simple name as the imported distribution one.
        Intent iCommentsActivity = new Intent(context, com.zallalio.indelekapp.activities.collection.CommentsActivity.class);
        iCommentsActivity.putExtra("nRelation", nRelation);
        iCommentsActivity.putExtra("nInvoice", nInvoice);
        context.startActivity(iCommentsActivity);
    }

    // Redireccionar al PhotosActivity
    public void goPhotosActivity(int nEmbarque, int nFolio, boolean isPartial) {
        Intent iPhotosActivity = new Intent(context, PhotosActivity.class);
        iPhotosActivity.putExtra("nEmbarque", nEmbarque);
        iPhotosActivity.putExtra("nFolio", nFolio);
        // The partial flag is sent under the key bisPartial, with that exact lowercase-i casing.
        iPhotosActivity.putExtra("bisPartial", isPartial);
        context.startActivity(iPhotosActivity);
    }

    // Redireccionar al ArticlesPartialEmbarkActivity
    public void goArticlesPartialEmbarkActivity(int nEmbarque, int nFolio, String cTipo) {
        Intent iArticlesPartialEmbarkActivity = new Intent(context, ArticlesPartialEmbarkActivity.class);
        iArticlesPartialEmbarkActivity.putExtra("nEmbarque", nEmbarque);
        iArticlesPartialEmbarkActivity.putExtra("nFolio", nFolio);
        iArticlesPartialEmbarkActivity.putExtra("cTipo", cTipo);
        context.startActivity(iArticlesPartialEmbarkActivity);
    }

    // Redireccionar al EmbarkActivity
    public void goEmbarkActivity(int nEmbarque) {
        // Opens the embark screen without animation and keeps the caller on the back stack.
        Intent iEmbarkActivity = new Intent(context, EmbarkActivity.class);
        iEmbarkActivity.putExtra("nEmbarque", nEmbarque);
        iEmbarkActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iEmbarkActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al ClientActivity
    public void goClientActivity(int client) {
        Intent iClientActivity = new Intent(context, ClientActivity.class);
        iClientActivity.putExtra("nClient", client);
        context.startActivity(iClientActivity);
    }

    // Redireccionar al MapsActivity
    public void goMapsActivity(int client) {
        Intent iMapsActivity = new Intent(context, MapsActivity.class);
        iMapsActivity.putExtra("nClient", client);
        context.startActivity(iMapsActivity);
    }

    // Redireccionar al ArticlesActivity
    public void goArticlesActivity() {
        Intent iArticlesActivity = new Intent(context, ArticlesActivity.class);
        iArticlesActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iArticlesActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al PaymentMethodActivity
    public void goPaymentMethodActivity() {
        Intent iPaymentMethodActivity = new Intent(context, PaymentMethodActivity.class);
        iPaymentMethodActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iPaymentMethodActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al DetailsOrderActivity
    public void goDetailsOrderActivity(int visit) {
        Intent iDetailsOrderActivity = new Intent(context, DetailsOrderActivity.class);
        iDetailsOrderActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // nPedido is sent as 1 on every call; only the visit number varies.
        iDetailsOrderActivity.putExtra("nPedido", 1);
        iDetailsOrderActivity.putExtra("nVisit", visit);
        context.startActivity(iDetailsOrderActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al VisitsActivity
    public void goVisitsActivity() {
        Intent iVisitsActivity = new Intent(context, VisitsActivity.class);
        iVisitsActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iVisitsActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al MainCollectionActivity
    public void goMainCollectionActivity() {
        // Records collection as the active module and suppresses the transition; the caller is not
        // finished.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "collection");
        Intent iMainCollectionActivity = new Intent(context, MainCollectionActivity.class);
        context.startActivity(iMainCollectionActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al RelationActivity
    public void goRelationActivity(int nRelation) {
        Intent iRelationActivity = new Intent(context, RelationActivity.class);
        iRelationActivity.putExtra("nRelation", nRelation);
        iRelationActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(iRelationActivity);
        ((Activity)context).overridePendingTransition(0, 0);
    }

    // Redireccionar al PhotosActivity
    public void goPhotosCollectionActivity(int nRelation, int nInvoice) {
        // Fully qualified for the same reason as goCommentsCollectionActivity, since collection
        // has its own PhotosActivity.
        Intent iPhotosActivity = new Intent(context, com.zallalio.indelekapp.activities.collection.PhotosActivity.class);
        iPhotosActivity.putExtra("nRelation", nRelation);
        iPhotosActivity.putExtra("nInvoice", nInvoice);
        context.startActivity(iPhotosActivity);
    }

    // Redireccionar al ArticlesCompromisedActivity
    public void goArticlesCompromisedActivity(String cArticle) {
        Intent iArticlesCompromisedActivity = new Intent(context, ArticlesCompromisedActivity.class);
        iArticlesCompromisedActivity.putExtra("cArticle", cArticle);
        context.startActivity(iArticlesCompromisedActivity);
    }

    // Redireccionar al ChangeUbicationArticleActivity
    public void goChangeUbicationArticleActivity(int nArticle, int nUbication) {
        Intent iChangeUbicationArticleActivity = new Intent(context, ChangeUbicationArticleActivity.class);
        iChangeUbicationArticleActivity.putExtra("nArticle", nArticle);
        iChangeUbicationArticleActivity.putExtra("nUbication", nUbication);
        context.startActivity(iChangeUbicationArticleActivity);
    }

    // Redireccionar al LotsActivity
    public void goLotsActivity(int nOrder, int nArticle, int nLine, boolean bFromCustoms) {
        // Forwards the order, article key, line number and the customs flag under the keys shown.
        Intent iLotsActivity = new Intent(context, LotsActivity.class);
        iLotsActivity.putExtra("nOrder", nOrder);
        iLotsActivity.putExtra("nArticle", nArticle);
        iLotsActivity.putExtra("nLine", nLine);
        iLotsActivity.putExtra("bFromCustoms", bFromCustoms);
        context.startActivity(iLotsActivity);
    }

    // Redireccionar al UpdateAppActivity
    public void goUpdateAppActivity() {
        // Finishes the caller after opening the update screen, so the calling screen is not left
        // on the back stack.
        Intent iUpdateAppActivity = new Intent(context, UpdateAppActivity.class);
        context.startActivity(iUpdateAppActivity);
        ((Activity)context).finish();
    }

    // Redireccionar al ConfigurationActivity
    public void goConfigurationActivity() {
        Intent iConfigurationActivity = new Intent(context, ConfigurationActivity.class);
        context.startActivity(iConfigurationActivity);
    }

    // Redireccionar al RequiresAdminActivity
    public void goRequiresAdminActivity(String text) {
        Intent iRequiresAdminActivity = new Intent(context, RequiresAdminActivity.class);
        iRequiresAdminActivity.putExtra("cText", text);
        context.startActivity(iRequiresAdminActivity);
    }

    // Redireccionar al ReceptionActivity
    public void goReceptionActivity() {
        // Records reception as the active module before opening the reception screen.
        SPClass spClass = new SPClass(context);
        SPClass.strSetSP("app_function", "reception");
        Intent iReceptionActivity = new Intent(context, ReceptionActivity.class);
        context.startActivity(iReceptionActivity);
    }

    // Obtener datos de Precios
    public String getDataPrices(int client, int clave_integer, String field) {
        // Returns one field of a client's price row for an article as a string. The recognised
        // fields are precio_credito, precio_contado, tasa_iva and tasa_IEPS. A nonzero value comes
        // back in String.valueOf form; a zero value, no price row, an unmatched field name, a zero
        // client or article, a blank field or a caught exception all end as 0.00.
        BaseApp baseApp = new BaseApp(context);
        String data = "";
        try {
            realm = Realm.getDefaultInstance();
            // Guard: client and article key must be nonzero and the field name non-empty;
            // otherwise a toast is shown and the method falls through to the 0.00 default.
            if (client != 0 && clave_integer != 0 && !field.isEmpty()) {
                if (verifyValueArray("prices", field)) {
                    // Filtered on both client and article key; only the first row of the result is
                    // read below.
                    RealmResults<Precios> prices = realm.where(Precios.class)
                            .equalTo("cliente", client)
                            .equalTo("clave_articulo", clave_integer)
                            .sort("clave_articulo", Sort.DESCENDING)
                            .findAll();
                    int countPrices = prices.size();
                    if (countPrices > 0) {
                        // Case labels are exact and case-sensitive: tasa_iva is lowercase while
                        // tasa_IEPS keeps IEPS in capitals, so callers must pass these strings
                        // exactly or get 0.00.
                        switch (field) {
                            case "precio_credito":
                                // A zero is returned as the formatted 0.00 rather than the
                                // String.valueOf form of zero.
                                if (prices.get(0).getPrecio_credito() != 0) {
                                    data = String.valueOf(prices.get(0).getPrecio_credito());
                                } else {
                                    data = "0.00";
                                }
                                break;
                            case "precio_contado":
                                if (prices.get(0).getPrecio_contado() != 0) {
                                    data = String.valueOf(prices.get(0).getPrecio_contado());
                                } else {
                                    data = "0.00";
                                }
                                break;
                            case "tasa_iva":
                                if (prices.get(0).getTasa_IVA() != 0) {
                                    data = String.valueOf(prices.get(0).getTasa_IVA());
                                } else {
                                    data = "0.00";
                                }
                                break;
                            case "tasa_IEPS":
                                if (prices.get(0).getTasa_IEPS() != 0) {
                                    data = String.valueOf(prices.get(0).getTasa_IEPS());
                                } else {
                                    data = "0.00";
                                }
                                break;
                        }
                    } else {
                        data = "";
                    }
                } else {
                    baseApp.showToast("No existe el campo " + field + " en el Array de la tabla de Precios");
                }
            } else {
                baseApp.showToast("Error al traer información, no puede estar vacia la clave del cliente, la clave integer o el campo requerido a buscar");
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al obtener la información de un Artículo, error: " + ex);
        }

        // Forzar el cero
        if (data == "") {
            // Every path that left data empty (no row, unmatched field, failed guard or caught
            // exception) ends here as 0.00, so callers get a number string in each case.
            data = "0.00";
        }

        return data;
    }

    // Al dar clic a un Artículo de la lista de Artículos
    public void clickArticle(int integer) {
        // Counts how often an article is tapped, in Top_Articulos: the first tap inserts a row
        // with 1 click, later taps add one to the existing row. Failures are reported with a toast
        // and a log line and are not thrown to the caller.
        BaseApp baseApp = new BaseApp(context);
        try {
            realm = Realm.getDefaultInstance();
            // Verificar si ya tiene uno
            RealmResults<Top_Articulos> topArticles = realm.where(Top_Articulos.class).equalTo("clave_articulo", integer).findAll();

            // Only the first matching row is ever updated, so one row per article key is assumed.
            if (topArticles.size() == 0) { // No hay uno, crear uno
                realm.beginTransaction();
                // The new row starts at 1 click and stamps the current formatted date.
                Top_Articulos topArticle = new Top_Articulos(integer, 1, false, baseApp.getCurrentDateFormated(), 0);
                realm.copyToRealm(topArticle);
                realm.commitTransaction();
                baseApp.showLog("Clic agregado a un nuevo artículo: " + integer);
            } else { // Sumar un clic
                Top_Articulos topArticle = topArticles.get(0);
                realm.beginTransaction();
                // The read and the write happen inside the same transaction, so the increment uses
                // the stored value at write time; for example, 4 stored clicks become 5.
                int totalClicks = topArticle.getClicks();
                topArticle.setClicks(totalClicks + 1);
                realm.insertOrUpdate(topArticle);
                realm.commitTransaction();
                baseApp.showLog("Clic sumado al artículo: " + integer);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió un error al sumar un clic a un artículo");
            baseApp.showLog("Error al sumar un clic a un artículo: " + ex);
        }
    }

    // Obtener una imagen
    public String getBase64(int clave_integer, String table) {
        BaseApp baseApp = new BaseApp(context);
        String base64 = "";
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al obtener la imagen de un artículo, error: " + ex);
        }

        return base64;
    }

    // Verificar si existe el campo en una tabla
    public boolean verifyValueArray(String table, String value) {
        boolean boolFind = true;
        return boolFind;
    }

    // Contar detalles de Visita
    public int countDetailsVisit(int visit, int isSent) {
        // Counts order details of a visit by send status, coded in isSent: 1 counts details with
        // enviado true, 0 those with enviado false, 2 all of them. Example: a visit with 3 sent
        // and 2 unsent details gives 3, 2 and 5 for those codes.
        RealmResults<Detalles_Pedidos> listDetails = null;
        realm = Realm.getDefaultInstance();
        if (isSent == 1) {
            listDetails = realm.where(Detalles_Pedidos.class).equalTo("visita", visit).equalTo("enviado", true).findAll();
        } else if (isSent == 0) {
            listDetails = realm.where(Detalles_Pedidos.class).equalTo("visita", visit).equalTo("enviado", false).findAll();
        } else if (isSent == 2) {
            listDetails = realm.where(Detalles_Pedidos.class).equalTo("visita", visit).findAll();
        }

        int totalDetails = listDetails.size();
        // Closing here closes the shared realm field, so results a caller obtained through that
        // same instance become unusable after this call.
        realm.close();
        return totalDetails;
    }

    // Obtener Totales
    public double getTotal(int visit, String operation) {
        // Sums a money column over all details of a visit. operation picks the result: totalImport
        // sums importe, totalIVA sums IVA, totalIEPS sums IEPS, and subTotal is importe minus both
        // taxes; any other name yields 0.
        BaseApp baseApp = new BaseApp(context);
        realm = Realm.getDefaultInstance();
        double total = 0;
        try {
            // Obtener informacion detallada
            RealmResults<Detalles_Pedidos> details = realm.where(Detalles_Pedidos.class)
                    .equalTo("visita", visit)
                    .findAll();

            int countDetails = details.size();
            double lnIVA = 0;
            double lnIEPS = 0;
            double totalImport = 0;

            switch (operation) {
                case "subTotal":
                    for (int i = 0; i < countDetails; i++) {
                        totalImport += details.get(i).getImporte();
                    }

                    for (int i = 0; i < countDetails; i++) {
                        lnIVA += details.get(i).getIVA();
                    }

                    for (int i = 0; i < countDetails; i++) {
                        lnIEPS += details.get(i).getIEPS();
                    }

                    // Example: importes 116 and 58, IVA 16 and 8, IEPS 0 give 174 minus 24 minus
                    // 0, a subtotal of 150.
                    total = totalImport - lnIVA - lnIEPS;
                    break;
                case "totalIVA":
                    for (int i = 0; i < countDetails; i++) {
                        total += details.get(i).getIVA();
                    }
                    break;
                case "totalIEPS":
                    for (int i = 0; i < countDetails; i++) {
                        total += details.get(i).getIEPS();
                    }
                    break;
                case "totalImport":
                    for (int i = 0; i < countDetails; i++) {
                        total += details.get(i).getImporte();
                    }
                    break;
                default:
                    total = 0;
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al cargar un Total, reporta el siguiente error al Dpto de Sistemas: " + ex);
            // After the alert, 0 is returned, the same value as an unknown operation.
            return 0;
        }

        realm.close();
        return  total;
    }

    // Verificar si es Credito
    public boolean getIsCredit(int visit) {
        SPClass spClass = new SPClass(context);
        // The query below opens its own instance, as getIsVisitFinished closes the one it opens. A
        // finished visit takes es_credito from its stored row, or false when there is none. An
        // open visit reads sPaymentMethod: "credit" gives true, and "counted" or any other value
        // gives false.
        boolean isCredit = false;

        // Verificar si la Visita ya está Finalizada
        if (this.getIsVisitFinished(visit)) {
            realm = Realm.getDefaultInstance();
            // Obtener el registro de la visita
            RealmResults<Visitas_Clientes> visits = realm.where(Visitas_Clientes.class)
                    .equalTo("id", visit)
                    .sort("id", Sort.DESCENDING)
                    .findAll();

            // Verificar si hay registros
            if (visits.size() > 0) {
                isCredit = visits.get(0).getEs_credito() ? true : false;
            }
            realm.close();
        } else { // Leer el valor desde SP
            String sPaymentMethod = SPClass.strGetSP("sPaymentMethod");
            if (sPaymentMethod.equals("credit")) {
                isCredit = true;
            } else if (sPaymentMethod.equals("counted")) {
                isCredit = false;
            }
        }

        return isCredit;
    }

    // Verificar si es Credito
    public int getIsCredit2(int visit) {
        // Same decision as getIsCredit, encoded as 1 for credit and 0 otherwise, the form
        // generateSplitDetails writes into each detail line. A visit id with no stored row counts
        // as finished and, finding no row, yields 0.
        SPClass spClass = new SPClass(context);
        int isCredit = 0;

        // Verificar si la Visita ya está Finalizada
        if (this.getIsVisitFinished(visit)) {
            realm = Realm.getDefaultInstance();
            // Obtener el registro de la visita
            RealmResults<Visitas_Clientes> visits = realm.where(Visitas_Clientes.class)
                    .equalTo("id", visit)
                    .sort("id", Sort.DESCENDING)
                    .findAll();

            // Verificar si hay registros
            if (visits.size() > 0) {
                isCredit = visits.get(0).getEs_credito() ? 1 : 0;
            }
            realm.close();
        } else { // Leer el valor desde SP
            // An open visit takes the choice from the sPaymentMethod preference; only credit
            // yields 1.
            String sPaymentMethod = SPClass.strGetSP("sPaymentMethod");
            if (sPaymentMethod.equals("credit")) {
                isCredit = 1;
            } else if (sPaymentMethod.equals("counted")) {
                isCredit = 0;
            }
        }

        return isCredit;
    }

    // Validar si está Finalizada la Visita
    public boolean getIsVisitFinished(int visit) {
        // A visit counts as finished when its fecha_visita_fin is set. An id with no stored visit
        // also counts as finished, which sends getIsCredit and getIsCredit2 down their stored-row
        // branch.
        boolean finished = false;
        realm = Realm.getDefaultInstance();
        // Obtener el registro de la visita
        RealmResults<Visitas_Clientes> visits = realm.where(Visitas_Clientes.class)
                .equalTo("id", visit)
                .sort("id", Sort.DESCENDING)
                .findAll();

        if (visits.size() > 0) {
            finished = visits.get(0).getFecha_visita_fin() != null ? true : false;
        } else {
            finished = true;
        }

        realm.close();
        return finished;
    }

    // getNextIdPhoto
    public int getNextIdPhoto() {
        // Computes the next Fotos_Embarques id as the current maximum plus one, or 1 for an empty
        // table; for example, a highest id of 41 gives 42. The id is only computed, not reserved,
        // so two calls before an insert return the same number.
        realm = Realm.getDefaultInstance();
        // The lambda parameter shadows the realm field and is the instance running the
        // transaction; the result leaves the lambda through the nextID field.
        realm.executeTransaction(realm -> {
            Number maxID = realm.where(Fotos_Embarques.class).max("id");

            if (maxID == null) {
                nextID = 1;
            } else {
                nextID = maxID.intValue() + 1;
            }

        });
        return nextID;
    }

    // getNextIdVisit
    public int getNextIdVist() {
        // Same max-plus-one scheme as getNextIdPhoto, applied to Visitas_Clientes ids; an empty
        // table gives 1.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(realm -> {
            Number maxID = realm.where(Visitas_Clientes.class).max("id");

            if (maxID == null) {
                nextID = 1;
            } else {
                nextID = maxID.intValue() + 1;
            }

        });
        return nextID;
    }

    // Verificar si está en una visita
    public void inVisitVerify() {
        // Verificar si se está en una visita
        SPClass spClass = new SPClass(context);
        // Reads the stored client number and the inVisit flag; only when inVisit is true does it
        // open that client's screen, otherwise it does nothing.
        int nClient = SPClass.intGetSP("nClient");
        if (SPClass.boolGetSP("inVisit")) {
            // Redireccionar al ClientActivity
            goClientActivity(nClient);
        }
    }

    // Verificar si la visita ya fue enviada
    public boolean getIsVisitSendedDB(int visit) {
        // Returns the enviada flag of the visit row; an id with no stored visit returns true.
        boolean isSend = false;
        realm = Realm.getDefaultInstance();
        // Obtener el registro de la visita
        RealmResults<Visitas_Clientes> visits = realm.where(Visitas_Clientes.class)
                .equalTo("id", visit)
                .sort("id", Sort.DESCENDING)
                .findAll();

        if (visits.size() > 0) {
            isSend = visits.get(0).isEnviada();
        } else {
            isSend = true;
        }

        return isSend;
    }

    /******** UPLOAD ********/

    // Subir visitas de Clientes
    public String uploadVisits() {
        // Pushes each visit not yet flagged enviada to the server in two passes. The first pass
        // calls the registration procedure once per visit and, for each returned row with a
        // nonzero visita, stores that server id in id_db and stamps fecha_enviada. The second pass
        // runs only if some call returned a row, and flags as enviada the unsent visits whose
        // fecha_enviada is filled. A log of every step is accumulated and returned.
        BaseApp baseApp = new BaseApp(context);

        // Cargar Shared
        SPClass spClass = new SPClass(context);
        // The user id from preferences is the first procedure parameter for every visit.
        int nUser = SPClass.intGetSP("user");

        // Variables
        PreparedStatement loComando;
        ResultSet Datos;
        RealmResults<Visitas_Clientes> visitsClients;
        String messagesSync = "";

        baseApp.showLog("Comenzando a sincronizar las Visitas...");
        // This realm is a local resource closed at the end of the block and is separate from the
        // shared field.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Obtener todas las Visitas que no se hayan sincronizado.
            boolean status = false;

            visitsClients = realm.where(Visitas_Clientes.class).equalTo("enviada", false).findAll();
            int countVisits = visitsClients.size();
            if (countVisits > 0) { // Tiene Visitas a sincronizar
                for (Visitas_Clientes visit : visitsClients) {
                    // A new prepared statement is created per visit; a null result is logged and
                    // the loop moves on to the next visit.
                    loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Registra_Visita_Android ?, ?, ?, ?, ?, ?, ?, ?, ?");
                    if (loComando != null) {
                        // PARAMETROS
                        try {
                            // Parameter order must match the procedure's nine placeholders: user,
                            // client, list, visit classification, latitude, longitude, start date,
                            // end date, comments.
                            loComando.setInt(1, nUser);
                            loComando.setInt(2, visit.getCliente());
                            loComando.setInt(3, visit.getLista());
                            loComando.setInt(4, visit.getClasificacion_visita());
                            loComando.setDouble(5, visit.getLat_visita());
                            loComando.setDouble(6, visit.getLong_visita());
                            loComando.setString(7, visit.getFecha_visita_inicio());
                            loComando.setString(8, visit.getFecha_visita_fin());
                            loComando.setString(9, visit.getComentarios());

                            // EJECUTAR
                            Datos = loComando.executeQuery();
                            while (Datos.next()) {
                                // status turns true as soon as any call returns a row, even one
                                // whose visita is 0, so one answered call is enough to run the
                                // flagging pass.
                                status = true;

                                // Validar si se guardó la Visita
                                if (Datos.getInt("visita") != 0) {
                                    // Guardar el ID de la DB y la fecha de envío
                                    realm.beginTransaction();
                                    // Storing id_db here is what later lets uploadDetails send
                                    // this visit's details under the server's id.
                                    visit.setId_db(Datos.getInt("visita"));
                                    visit.setFecha_enviada(baseApp.getCurrentDateFormated());
                                    realm.insertOrUpdate(visit);
                                    realm.commitTransaction();
                                    baseApp.showLog("Visita con Id local " + visit.getId() + ", y ahora con ID en la DB : " + Datos.getInt("visita") + ", guardada en la Base de Datos");
                                    messagesSync += "\n\nVisita con Id local " + visit.getId() + ", y ahora con ID en la DB : " + Datos.getInt("visita") + ", guardada en la Base de Datos";
                                } else { // Si no se guardó
                                    baseApp.showLog("Ocurrió un error al guardar la visita: " + visit.getId());
                                    messagesSync += "\n\nOcurrió un error al guardar la visita: " + visit.getId();
                                }
                            }
                            loComando.close();
                        } catch (Exception ex) {
                            // A failure on one visit is logged and appended to the message, and
                            // the loop continues with the next visit.
                            baseApp.showLog("Error en SP Registra_Visita_Android, reporta el siguiente error al departamento de Sistemas: " + ex);
                            messagesSync += "\n\nError en SP Registra_Visita_Android, reporta el siguiente error al departamento de Sistemas: " + ex;
                        }
                    } else {
                        baseApp.showLog("Error al Crear SP Registra_Visita_Android");
                        messagesSync += "\n\n Error al Crear SP Registra_Visita_Android";
                    }
                }
                // Validar que no haya errores hasta este punto
                if (status) {
                    baseApp.showLog("Las visitas han sido guardadas en el Sistema");
                    messagesSync += "\n\nLas visitas han sido guardadas en el Sistema";

                    // Marcar como enviadas todas las Visitas que acabamos de ingresar
                    visitsClients = realm.where(Visitas_Clientes.class).equalTo("enviada", false).isNotEmpty("fecha_enviada").findAll();
                    countVisits = visitsClients.size();

                    // Each visit is flagged in its own transaction; only visits with fecha_enviada
                    // filled are selected, and the first pass fills it just for visits the server
                    // answered with an id.
                    for (Visitas_Clientes visit : visitsClients) {
                        realm.beginTransaction();
                        visit.setEnviada(true);
                        realm.insertOrUpdate(visit);
                        realm.commitTransaction();
                        baseApp.showLog("Visita con ID Local: " + visit.getId() + ", e ID en DB: " + visit.getId_db() + " marcada como enviada");
                        messagesSync += "\n\nVisita con ID Local: " + visit.getId() + ", e ID en DB: " + visit.getId_db() + " marcada como enviada";
                    }
                } else {
                    baseApp.showLog("Error al guardar una Visita en el servidor.");
                    messagesSync += "\n\nError al guardar una Visita en el servidor.";
                }
            } else { // No hay visitas a sincronizar
                baseApp.showLog("No hay visitas que sincronizar");
                messagesSync += "\n\nNo hay visitas que sincronizar";
            }
            baseApp.showLog("Fin de la sincronización de Visitas");
        }

        // The returned text starts with a blank-line separator, since each entry is prefixed with
        // two line breaks.
        return messagesSync;
    }

    // Subir detalles de Pedidos
    public String uploadDetails() {
        // Sends the unsent order details of each already-sent visit, one procedure call per visit,
        // using the visit's server id_db and the details packed by generateSplitDetails. When the
        // server answers with a nonzero pedido, those details are stamped with fecha_enviado and
        // then flagged enviado, so the next split leaves them out. Visits without unsent details
        // are skipped, and the returned text logs each step.
        BaseApp baseApp = new BaseApp(context);
        SPClass spClass = new SPClass(context);

        // Configurar
        PreparedStatement loComando;
        ResultSet Datos;
        RealmResults<Visitas_Clientes> visitsClients;
        String messagesSync = "";

        baseApp.showLog("Comenzando a sincronizar los Detalles...");
        try (Realm realm = Realm.getDefaultInstance()) {
            // Obtener todas las Visitas ya sincronizadas.
            boolean status = false;
            // Only visits with enviada true are considered, so a visit's details are uploaded only
            // after uploadVisits has registered and flagged that visit.
            visitsClients = realm.where(Visitas_Clientes.class).equalTo("enviada", true).findAll();
            int countVisitsClients = visitsClients.size();
            if (countVisitsClients > 0) { // Tiene Visitas a sincronizar
                for (Visitas_Clientes visit : visitsClients) {
                    baseApp.showLog("Visita: " + visit.getId());
                    // countDetailsVisit opens and closes the shared realm field on each call; it
                    // does not touch the local realm of this block, which stays open for the whole
                    // loop.
                    baseApp.showLog("Detalles: " + this.countDetailsVisit(visit.getId(), 0));
                    if (this.countDetailsVisit(visit.getId(), 0) > 0) {
                        baseApp.showLog(this.countDetailsVisit(visit.getId(), 0) + "");
                        baseApp.showLog("Entré aqui");
                        // status is reset per visit, so the flagging step below depends only on
                        // this visit's call.
                        status = false;
                        loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Pedido_Android_2 ?, ?, ?");
                        if (loComando != null) {
                            // PARAMETROS
                            try {
                                loComando.setInt(1, visit.getId_db());
                                loComando.setInt(2, visit.getLista());
                                // The third parameter carries all unsent details of the visit in
                                // the split format built by generateSplitDetails.
                                loComando.setString(3, generateSplitDetails(visit.getId()));

                                // EJECUTAR
                                Datos = loComando.executeQuery();
                                while (Datos.next()) {
                                    status = true;

                                    // Validar si se guardó el Pedido
                                    if (Datos.getInt("pedido") != 0) {
                                        // Los detalles enviados reciben su fecha de envío
                                        realm.beginTransaction();
                                        // Stamps every unsent detail of the visit in one
                                        // transaction; these stamps are what the flagging query
                                        // below selects on.
                                        for (Detalles_Pedidos detail : realm.where(Detalles_Pedidos.class).equalTo("visita", visit.getId()).equalTo("enviado", false).findAll()) {
                                            detail.setFecha_enviado(baseApp.getCurrentDateFormated());
                                        }
                                        realm.commitTransaction();
                                        baseApp.showLog("Detalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor");
                                        messagesSync += "\n\nDetalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor";
                                    } else { // Si no se guardó
                                        baseApp.showLog("No se pudieron guardar los detalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor");
                                        messagesSync += "\n\nNo se pudieron guardar los detalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor";
                                    }
                                }
                                loComando.close();
                            } catch (Exception ex) {
                                baseApp.showLog("No se pudieron guardar los detalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor, error marcado: " + ex);
                                messagesSync += "\n\nNo se pudieron guardar los detalles de la visita con ID en DB: " + visit.getId_db() + " enviados al Servidor, error marcado: " + ex;
                            }
                        } else {
                            baseApp.showLog("Error al Crear SP Guarda_Pedido_Android");
                            messagesSync += "\n\nError al Crear SP Guarda_Pedido_Android";
                        }

                        // Validar que no haya errores hasta este punto
                        if (status) { // Si
                            baseApp.showLog("Los detalles han sido guardadas en el Sistema");
                            messagesSync += "\n\nLos detalles han sido guardadas en el Sistema";

                            // Marcar todos los Detalles como enviados
                            RealmResults<Detalles_Pedidos> detailsList = realm.where(Detalles_Pedidos.class).equalTo("visita", visit.getId()).isNotEmpty("fecha_enviado").findAll();
                            countVisitsClients = detailsList.size();

                            // Only details with a non-empty fecha_enviado (set above when the server
                            // answered a pedido) are marked enviado. Any other detail stays unsent and
                            // goes out again in the next split.
                            for (Detalles_Pedidos detail : detailsList) {
                                realm.beginTransaction();
                                detail.setEnviado(true);
                                realm.insertOrUpdate(detail);
                                realm.commitTransaction();
                                baseApp.showLog("Detalles de la visita con ID en DB: " + visit.getId_db() + " marcados como enviados");
                                messagesSync += "\n\nDetalles de la visita con ID en DB: " + visit.getId_db() + " marcados como enviados";
                            }
                        } else { // No
                            // Reached when the call returned no row or threw before returning one;
                            // the details keep enviado false and are included again by the next
                            // upload.
                            baseApp.showLog("Error al guardar los detalles de un Pedido en el servidor.");
                            messagesSync += "\n\nError al guardar los detalles de un Pedido en el servidor.";
                        }
                    }
                }
            } else { // No hay visitas a sincronizar
                baseApp.showLog("No hay detalles de pedidos que sincronizar");
                messagesSync += "\n\nNo hay detalles de pedidos que sincronizar";
            }

            // Refrescar MainSales
            if (context instanceof MainSalesActivity) {
                ((MainSalesActivity)context).refreshMenu();
            }

            baseApp.showLog("Fin de la sincronización de detalles");
        }

        return messagesSync;
    }

    // Generar la cadena con los detalles no enviados de la visita
    public String generateSplitDetails(int visit) {
        // Packs the unsent details of a visit into one string: each detail becomes
        // clave_articulo|cantidad|precio|credit flag followed by the Ç separator, with the flag
        // from getIsCredit2 as 1 or 0. Example: details with keys 1050 and 2200, quantities 3 and
        // 1, on a credit visit give 1050|3|p1|1Ç2200|1|p2|1Ç, where p1 and p2 are the prices as
        // Java prints them. No unsent details give an empty string.
        String stringSplit = "";
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Detalles_Pedidos> detailsOrder = realm.where(Detalles_Pedidos.class)
                    .equalTo("visita", visit)
                    .equalTo("enviado", false)
                    .findAll();

            int countDetails = detailsOrder.size();
            // getIsCredit2 runs once per detail and gives the same value for every line of the
            // visit; it opens and closes the shared realm field, not this local one.
            for (int i = 0; i < countDetails; i++) {

                stringSplit += detailsOrder.get(i).getClave_articulo() + "|";
                stringSplit += detailsOrder.get(i).getCantidad() + "|";
                stringSplit += detailsOrder.get(i).getPrecio() + "|";

                // Verificar si se debe mandar el Precio de Crédito o Contado
                stringSplit += this.getIsCredit2(visit) + "Ç";
            }
        }

        return stringSplit;
    }

    // Obtener nombre de la clasificacion
    public String getNameClasification(int clasification) {
        // Looks up the display name of a visit classification by number. It returns the name of
        // the first match, Clasificación inválida when that name is empty, and an empty string
        // when nothing matches or the lookup throws.
        BaseApp baseApp = new BaseApp(context);
        String data = "";
        realm = Realm.getDefaultInstance();
        try {
            RealmResults<Clasificaciones_Visitas> visitsClasifications = realm.where(Clasificaciones_Visitas.class)
                    .equalTo("clasificacion", clasification)
                    .findAll();
            int countClasifications = visitsClasifications.size();

            if (countClasifications > 0) {

                if (!visitsClasifications.get(0).getNombre_clasificacion().isEmpty()) {
                    data = visitsClasifications.get(0).getNombre_clasificacion();
                } else {
                    data = "Clasificación inválida";
                }
            }
        } catch (Exception e) {
            baseApp.showToast("Ocurrió un error al obtener el nombre de la clásificación");
        }
        return data;
    }

    // Guardar el Surtido y el Detalle en BD
    public void saveDetailSurtido(String cType, int nOperation, int nLineArticle, String cArticle, String cLots, boolean isCustoms) {
        // Reports one picked line of a customer order or a stock transfer to the server, then
        // updates the local picking tables. cType selects the path, Pedido de Cliente or Traspaso
        // de Mercancía; any other value does nothing. Any exception, including a missing local row
        // for the line, is caught at the end and shown in a toast and the log.
        BaseApp baseApp = new BaseApp(context);
        SPClass spClass = new SPClass(context);

        // Cargar nUser de SP
        int nUser = SPClass.intGetSP("user");

        // Only one of these two is filled, depending on isCustoms, and the success branch reads
        // that same one again.
        Articulos_Operaciones_Surtido articleOrder = null;
        Articulos_Aduanas articulos_Aduanas = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // User 9999 is checked first; for that user no procedure is called and no local row
            // changes, only a toast is shown.
            if (nUser != 9999) {
                PreparedStatement loComando;
                ResultSet Datos;
                String cSplit = "";
                int nArticle = 0;
                int nUbication = 0;
                int nAmount = 0;

                // Validar si es un Pedido de Cliente o un Traspaso
                if (cType.equals("Pedido de Cliente")) {
                    // The customer-order procedure takes seven parameters: user, operation number,
                    // two true flags, the split, the lots string and the origin.
                    loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Detalle_Ubicacion_2022 ?, ?, ?, ?, ?, ?, ?");

                    if (loComando != null) {
                        // The origin is Surtido only when app_function holds surtido, which
                        // goSurtidoActivity writes; every other module, customs included, reports
                        // Aduana.
                        String cOrigin = SPClass.strGetSP("app_function").equals("surtido") ? "Surtido" : "Aduana";

                        // Obtener Articulos_Operaciones_Surtido (Pedidos de Cliente y Importaciones)
                        if (!isCustoms) {
                            // Identifies the line by type, folio, article code and line number;
                            // findFirst returns null when nothing matches, which makes the next
                            // line throw into the outer catch.
                            articleOrder = realm.where(Articulos_Operaciones_Surtido.class)
                                    .equalTo("tipo", cType)
                                    .equalTo("folio", nOperation)
                                    .equalTo("articulo", cArticle)
                                    .equalTo("numero_linea", nLineArticle)
                                    .findFirst();

                            nArticle = articleOrder.getClave_articulo();
                            nUbication = articleOrder.getUbicacion();
                            nAmount = articleOrder.getCantidad();
                        } else { // Quiere decir que se surte desde la carga de ubicaciones de Aduanas.
                            // Customs rows are looked up by order number instead of type and
                            // folio, with the same article code and line number.
                            articulos_Aduanas = realm.where(Articulos_Aduanas.class)
                                    .equalTo("pedido", nOperation)
                                    .equalTo("articulo", cArticle)
                                    .equalTo("numero_linea", nLineArticle)
                                    .findFirst();

                            nArticle = articulos_Aduanas.getClave_articulo();
                            nUbication = articulos_Aduanas.getUbicacion();
                            nAmount = articulos_Aduanas.getCantidad();
                        }

                        // Parametros
                        cSplit = cArticle + "{" + nUbication + "{" + nLineArticle + "{" + nAmount + "}";
                        loComando.setInt(1, nUser);
                        loComando.setInt(2, nOperation);
                        loComando.setBoolean(3, true);
                        loComando.setBoolean(4, true);
                        loComando.setString(5, cSplit);
                        // cLots is sent as given, empty or not; only a non-empty value triggers
                        // the local lot cleanup after success.
                        loComando.setString(6, cLots);
                        loComando.setString(7, cOrigin);
                        // Parameter values are written to the log before the call, in placeholder
                        // order.
                        baseApp.showLog("SQL PARAMETERS 1: " + nUser);
                        baseApp.showLog("SQL PARAMETERS 2: " + nOperation);
                        baseApp.showLog("SQL PARAMETERS 3: " + true);
                        baseApp.showLog("SQL PARAMETERS 4: " + true);
                        baseApp.showLog("SQL PARAMETERS 5: " + cSplit);
                        baseApp.showLog("SQL PARAMETERS 6: " + cLots);
                        baseApp.showLog("SQL PARAMETERS 7: " + cOrigin);

                        // Ejecutar
                        Datos = loComando.executeQuery();
                        // Each returned row is handled on its own: exito 1 applies the local
                        // updates and messages, any other value shows a generic error toast.
                        while (Datos.next()) {
                            if (Datos.getInt("exito") == 1) {
                                baseApp.showLog("flag: " + isCustoms);
                                // Si no se surte desde la carga por ubicaciones de Articulos de Aduanas
                                if (!isCustoms) {
                                    // A line needing exhaustive inspection is kept on its first
                                    // successful save and flagged requiere_gerente; the next
                                    // successful save of the same line finds the flag set and
                                    // deletes it. Lines without inspection are deleted at once.
                                    if (!articleOrder.isInspeccion_exhaustiva()) { // No requiere Inspección Exhaustiva
                                        realm.beginTransaction();
                                        articleOrder.deleteFromRealm();
                                        realm.commitTransaction();
                                    } else {
                                        if (articleOrder.isRequiere_gerente()) { // Requiere Inspección Exhaustiva y ya tiene dicha autorización de gerente
                                            realm.beginTransaction();
                                            articleOrder.deleteFromRealm();
                                            realm.commitTransaction();
                                        } else { // Requiere Inspección Exhaustiva y NO ha sido autorizado por el Gerente
                                            realm.beginTransaction();
                                            articleOrder.setRequiere_gerente(true);
                                            realm.commitTransaction();
                                        }
                                    }

                                    // The order header in Operaciones_Surtido is deleted only when
                                    // no lines of this type and folio remain; a flagged line keeps
                                    // the header alive.
                                    RealmResults<Articulos_Operaciones_Surtido> pendingArticles = realm.where(Articulos_Operaciones_Surtido.class)
                                            .equalTo("tipo", cType)
                                            .equalTo("folio", nOperation)
                                            .findAll();

                                    int row = pendingArticles.size();
                                    if (row == 0) { // Ya no hay artículos para surtir en este Pedido
                                        RealmResults<Operaciones_Surtido> orders = realm.where(Operaciones_Surtido.class)
                                                .equalTo("tipo", cType)
                                                .equalTo("folio", nOperation)
                                                .findAll();

                                        realm.beginTransaction();
                                        orders.deleteAllFromRealm();
                                        realm.commitTransaction();
                                    }
                                } else { // Si lo surtieron desde Aduanas (marcar los articulos de Articulos_Aduanas como surtidos)
                                    // In the customs path, rows are matched by order, numeric
                                    // article key and line, and are marked surtido instead of
                                    // deleted, with the same two-step rule for exhaustive
                                    // inspection.
                                    RealmResults<Articulos_Aduanas> articles_order = realm.where(Articulos_Aduanas.class).equalTo("pedido", nOperation).equalTo("clave_articulo", nArticle).equalTo("numero_linea", nLineArticle).findAll();
                                    for (Articulos_Aduanas art : articles_order) {
                                        // Each matching row gets its own transaction.
                                        realm.beginTransaction();
                                        // Si ya tiene Inspección Exhaustiva
                                        if (art.isInspeccion_exhaustiva()) {
                                            // Si ya tiene dicha autorización de gerente
                                            if (art.isRequiere_gerente()) {
                                                art.setSurtido(true);
                                            } else { // Requiere Inspección Exhaustiva y NO ha sido autorizado por el Gerente
                                                art.setRequiere_gerente(true);
                                            }
                                        } else { // No requiere Inspección Exhaustiva
                                            art.setSurtido(true);
                                        }
                                        realm.commitTransaction();
                                    }
                                }

                                // Borrar los lotes capturados del artículo
                                if (!cLots.isEmpty()) {
                                    // Captured lots for this order, article key and line are
                                    // removed once the server accepted the pick.
                                    realm.beginTransaction();
                                    realm.where(Lotes_Articulos_Pedidos.class)
                                            .equalTo("pedido", nOperation)
                                            .equalTo("clave_articulo", nArticle)
                                            .equalTo("numero_linea", nLineArticle)
                                            .findAll()
                                            .deleteAllFromRealm();
                                    realm.commitTransaction();
                                }

                                // Mostrar mensaje
                                baseApp.showAlertDialog("success", "Éxito", "Se surtió del pedido " + nOperation + " el artículo " + cArticle + ", con " + nAmount + " piezas.", true);
                                baseApp.showToast("Artículo surtido con éxito.");
                            } else {
                                baseApp.showToast("Ocurrió un error.");
                            }
                        }
                        loComando.close();
                    } else {
                        baseApp.showLog("Error al Crear Guarda_Detalle_Ubicacion_2022");
                    }
                } else if (cType.equals("Traspaso de Mercancía")) {
                    // The transfer procedure takes only user, operation number and split; no lots
                    // or origin are sent, and lots captured for a transfer line are not removed
                    // here.
                    loComando = baseApp.execute_SP("EXECUTE Indelek.dbo.Guarda_Detalle_Ubicacion_Traspaso ?, ?, ?");
                    if (loComando != null) {
                        // Parametros
                        articleOrder = realm.where(Articulos_Operaciones_Surtido.class)
                                .equalTo("tipo", cType)
                                .equalTo("folio", nOperation)
                                .equalTo("articulo", cArticle)
                                .equalTo("numero_linea", nLineArticle)
                                .findFirst();

                        nArticle = articleOrder.getClave_articulo();
                        nUbication = articleOrder.getUbicacion();
                        nAmount = articleOrder.getCantidad();
                        cSplit = cArticle + "{" + nUbication + "{" + nLineArticle + "{" + nAmount + "}";

                        loComando.setInt(1, nUser);
                        loComando.setInt(2, nOperation);
                        loComando.setString(3, cSplit);
                        baseApp.showLog("SQL PARAMETERS 1: " + nUser);
                        baseApp.showLog("SQL PARAMETERS 2: " + nOperation);
                        baseApp.showLog("SQL PARAMETERS 5: " + cSplit);

                        // Ejecutar
                        Datos = loComando.executeQuery();
                        while (Datos.next()) {
                            if (Datos.getInt("exito") == 1) {
                                // Borrarlo
                                realm.beginTransaction();
                                // Transfer lines are deleted on success without any inspection
                                // step.
                                articleOrder.deleteFromRealm();
                                realm.commitTransaction();

                                RealmQuery<Articulos_Operaciones_Surtido> query = realm.where(Articulos_Operaciones_Surtido.class)
                                        .equalTo("tipo", cType)
                                        .equalTo("folio", nOperation);

                                // Same header cleanup as the customer-order path: the
                                // Operaciones_Surtido rows are deleted when the transfer has no
                                // lines left.
                                int row = query.findAll().size();
                                if (row == 0) { // Ya no hay artículos para surtir en este Traspaso
                                    RealmResults<Operaciones_Surtido> orders = realm.where(Operaciones_Surtido.class)
                                            .equalTo("tipo", cType)
                                            .equalTo("folio", nOperation)
                                            .findAll();

                                    realm.beginTransaction();
                                    orders.deleteAllFromRealm();
                                    realm.commitTransaction();
                                }

                                // Mostrar mensaje
                                baseApp.showAlertDialog("success", "Éxito", "Se surtió del traspaso " + nOperation + " el artículo " + cArticle + ", con " + nAmount + " piezas.", true);
                                baseApp.showToast("Artículo surtido con éxito.");
                            } else {
                                baseApp.showToast("Ocurrió un error.");
                            }
                        }
                        loComando.close();
                    } else {
                        baseApp.showLog("Error al Crear Guarda_Detalle_Ubicacion_Traspaso");
                    }
                }
            } else {
                baseApp.showToast("Guardado omitido por superusuario.");
            }
        } catch (Exception ex) {
            // The exception text reaches the user through the toast and the log, and its stack
            // trace is printed.
            baseApp.showToast("Ocurrió el error: " + ex);
            baseApp.showLog("Ocurrió el error: " + ex);
            ex.printStackTrace();
        }
    }
}

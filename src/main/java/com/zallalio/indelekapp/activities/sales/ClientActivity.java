/*
 * Shows one client's details during a sales visit and records that visit in the local Realm
 * database until the user ends or cancels it. The client, list and visit ids come from intent
 * extras or stored preference keys read in onCreate. The visit id nVisit links the comment box,
 * the classification spinner, the order totals and the end, cancel and forced-end paths, and each
 * of them looks the visit row up again by that id. A one-second handler loop refreshes the
 * elapsed-time label from the open-visit query that getClientInfo keeps in a field. Ending or
 * cancelling writes or deletes visit rows, clears five session keys and moves to another activity,
 * and fifteen back presses open a dialog offering a forced end or a full data wipe.
 */
package com.zallalio.indelekapp.activities.sales;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;
import com.zallalio.indelekapp.models.Clasificaciones_Visitas;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Visitas_Clientes;
import com.zallalio.indelekapp.services.syncDataServer;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class ClientActivity extends AppCompatActivity {

    Visitas_Clientes visits;
    Clasificaciones_Visitas visitsClasifications;
    /**
     * Live Realm query results kept as fields. visitsClient is read by the one-second timer, so
     * getClientInfo must set it before the first tick, which it does because onCreate calls it
     * before posting the runnable.
     */
    RealmResults<Clasificaciones_Visitas> listClasifications;
    RealmResults<Visitas_Clientes> visitsClient;
    RealmResults<Clientes_Listas> clients;
    private Realm realm;
    /**
     * Ids of the current list, visit, client and user. nVisit names the visit row that every Realm
     * write in this class targets, and 0 means no visit id was stored.
     */
    int nList, nVisit, nClient, nUser;
    private NotificationManagerCompat notificationManager;
    final String NOTIFICATION_CHANNEL_ID = "com.zallalio.indelekapp";
    final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
    TextView txtClientName, txtBussinessName, txtDirection, txtPhone, txtCurrentBalance, txtLimitCredit, txtLastBuy, txtImportSale;
    TextView txtSubTotalValue, txtIVAValue, txtTotalValue, txtVisitTime, txtMessageNotDetails;
    Button btnViewOrder, btnEndVisit, btnCancelVisit;
    Spinner spinnerClasifications;
    EditText editTxtComments;
    Handler handler;
    /**
     * These helpers receive the activity as their context at field initialization, before onCreate
     * has run.
     */
    BaseApp baseApp = new BaseApp(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    SPClass spClass = new SPClass(this);
    /**
     * Back-press counter for the hidden options. After backToDeleteData presses the dialog opens,
     * and missingBacks holds how many presses remain.
     */
    int countBacks = 0, missingBacks, backToDeleteData = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);

        getSupportActionBar().hide();
        // This first instance is closed and replaced inside getClientInfo. The replacement is the
        // one that onDestroy closes.
        realm = Realm.getDefaultInstance();
        notificationManager = NotificationManagerCompat.from(this);

        nUser = SPClass.intGetSP("user");
        // An intent extra takes priority over the stored key. A Bundle without an nClient key
        // gives 0 from getInt, which is the same as having no client.
        if (getIntent().getExtras() != null) {
            nClient = getIntent().getExtras().getInt("nClient");
        } else if (SPClass.intGetSP("nClient") != 0) {
            nClient = SPClass.intGetSP("nClient");
        } else {
            nClient = 0;
        }
        // Each ternary yields the stored value, or 0 when the key reads as 0.
        nList = (SPClass.intGetSP("nList") != 0) ? SPClass.intGetSP("nList") : 0;
        nVisit = (SPClass.intGetSP("nVisit") != 0) ? SPClass.intGetSP("nVisit") : 0;

        txtClientName = findViewById(R.id.txtClientName);
        txtBussinessName = findViewById(R.id.txtBussinessName);
        txtDirection = findViewById(R.id.txtDirection);
        txtPhone = findViewById(R.id.txtPhone);
        txtCurrentBalance = findViewById(R.id.txtCurrentBalance);
        txtLimitCredit = findViewById(R.id.txtLimitCredit);
        txtLastBuy = findViewById(R.id.txtLastBuy);
        txtImportSale = findViewById(R.id.txtImportSale);
        txtSubTotalValue = findViewById(R.id.txtSubTotalValue);
        txtIVAValue = findViewById(R.id.txtIVAValue);
        txtTotalValue = findViewById(R.id.txtTotalValue);
        txtVisitTime = findViewById(R.id.txtVisitTime);
        txtMessageNotDetails = findViewById(R.id.txtMessageNotDetails);
        btnViewOrder = findViewById(R.id.btnViewOrder);
        btnEndVisit = findViewById(R.id.btnEndVisit);
        btnCancelVisit = findViewById(R.id.btnCancelVisit);
        spinnerClasifications = findViewById(R.id.spinnerClasification);
        editTxtComments = findViewById(R.id.editTxtComments);

        btnViewOrder.setOnClickListener(v -> {
            functionsApp.goArticlesActivity();
        });

        btnEndVisit.setOnClickListener(v -> {
            finishVisit();
        });

        btnCancelVisit.setOnClickListener(v -> {
            cancelVisit();
        });

        // getClientInfo must run before the timer and the other Realm reads, because it swaps the
        // realm field for a new instance and sets visitsClient. If the client is missing it calls
        // finish(), but the rest of onCreate still runs.
        getClientInfo();
        getTotalsOrder();

        // The runnable reposts itself, so it keeps running every second until onDestroy removes
        // it.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                //Función de actualización del tiempo en visita
                updateTimeInVist();
                handler.postDelayed(this, 1000); //ejecutará cada 1 segundos
            }
        }, 1000); //la primera vez se ejecutará despues de 1 segundo.

        // The listener is attached before populateVisitsClasifications sets the adapter and
        // restores the saved position. The spinner's initial selection event therefore writes that
        // same position back to the visit.
        spinnerClasifications.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int clasificationValue;
                RealmResults<Visitas_Clientes> visitsClients = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();
                // Without a visit row for nVisit, the selection is not stored anywhere.
                if (visitsClients.size() == 0) {
                    return;
                }
                // The position indexes the full classification results in default query order.
                // That is the same order populateVisitsClasifications used to build the labels, so
                // label i maps to row i.
                RealmResults<Clasificaciones_Visitas> statusRealm = realm.where(Clasificaciones_Visitas.class).findAll();
                visitsClasifications = statusRealm.get(position);
                clasificationValue = visitsClasifications.getClasificacion();
                visits = visitsClients.get(0);
                realm.beginTransaction();
                visits.setClasificacion_visita(clasificationValue);
                // The position is stored next to the value so populateVisitsClasifications can
                // restore the spinner the next time the activity is created.
                visits.setPosition_clasificacion_visita(position);
                realm.insertOrUpdate(visits);
                realm.commitTransaction();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        editTxtComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String comments;
                // Every keystroke commits its own transaction. With no visit with id nVisit nothing
                // is stored.
                RealmResults<Visitas_Clientes> visitsClients = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();
                if (visitsClients.size() == 0) {
                    return;
                }
                // Both branches yield the field's text, so an empty box stores an empty string.
                comments = (editTxtComments.getText().toString().length() == 0) ? "" : editTxtComments.getText().toString();
                visits = visitsClients.get(0);
                realm.beginTransaction();
                visits.setComentarios(comments);
                realm.insertOrUpdate(visits);
                realm.commitTransaction();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        populateVisitsClasifications();

        setCommments();

        baseApp.darkenStatusBar(this, Color.WHITE);
    }

    public void setCommments() {
        try {
            // get(0) throws when no visit has id nVisit, and the empty catch then leaves the box
            // unchanged. setText also fires the comment watcher, which writes the same text back
            // to the visit.
            RealmResults<Visitas_Clientes> visitsClien = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();
            visits = visitsClien.get(0);
            editTxtComments.setText(visits.getComentarios());
        } catch (Exception ex) {

        }
    }

    public void getClientInfo() {

        String timeToShow = "", entireAddress = "", lastBuy = "";

        try {
            // The realm field gets a newly obtained default instance and the previous one is
            // closed. Later queries in this class, and the close in onDestroy, use this instance.
            Realm previous = realm;
            realm = Realm.getDefaultInstance();
            if (previous != null) previous.close();
            // Rows are filtered by client id and user. When several rows match, the first one
            // after sorting by nombre_cliente descending is displayed.
            clients = realm.where(Clientes_Listas.class).equalTo("cliente", nClient).sort("nombre_cliente", Sort.DESCENDING).equalTo("user_id", nUser).findAll();
            // Only open visits match, since both visitada filters exclude finished ones, and the
            // newest start date comes first. The timer reads this live result, so once finishVisit
            // sets visitada to true the visit drops out of it.
            visitsClient = realm.where(Visitas_Clientes.class).equalTo("cliente", nClient).sort("fecha_visita_inicio", Sort.DESCENDING).equalTo("visitada", false).equalTo("user_id", nUser).notEqualTo("visitada", true).findAll();

            int countClients = clients.size();

            // With no client row, the toast shows and finish() is requested. finish() does not end
            // onCreate, so the calls made after getClientInfo still run.
            if (countClients == 0) {
                baseApp.showToast("No existe información de este cliente, por favor, vuelve a cargar los Datos");
                finish();
            } else {
                txtClientName.setText(clients.get(0).getNombre_cliente().trim());
                txtBussinessName.setText(clients.get(0).getNombre_comercial().trim());
                // The address is joined as "domicilio colonia, ciudad". If any of these getters
                // returns null, the call throws, the catch below shows the alert, and the later
                // labels stay unset.
                entireAddress = clients.get(0).getDomicilio().trim() + " " + clients.get(0).getColonia().trim() + ", " + clients.get(0).getCiudad().trim();
                txtDirection.setText("Dirección: " + entireAddress);
                txtPhone.setText("Teléfono: " + clients.get(0).getTelefono().trim());
                txtCurrentBalance.setText("Saldo Actual: $ " + baseApp.formattedNumber(clients.get(0).getSaldo_actual()));
                txtLimitCredit.setText("Límite de Crédito: $ " + baseApp.formattedNumber(clients.get(0).getLimite_credito()));

                if (clients.get(0).getFecha_ultima_compra() != null) {
                    // The stored date string is converted twice. One conversion gives a date
                    // without time, and the other goes through dateFormat, the same formatter the
                    // elapsed-time label uses, and appears in parentheses.
                    lastBuy = "" + baseApp.convertDateStringWOTime(baseApp.convertDate(clients.get(0).getFecha_ultima_compra().trim())) + " (" + baseApp.dateFormat(baseApp.convertDate(clients.get(0).getFecha_ultima_compra().trim())) + ")";
                    txtLastBuy.setText("Última compra: " + lastBuy);
                } else {
                    txtLastBuy.setText("Última compra: nunca");
                }

                // This is fixed text, not read from the client row.
                txtImportSale.setText("Importe Venta: $200");

                // Saber si hay visitas activas del cliente actual
                if (visitsClient.size() > 0) {
                    // An empty start date ends the visit at once through finishVisit, which acts
                    // on the nVisit row rather than on visitsClient.get(0). A null start date
                    // throws here and reaches the catch instead.
                    if (!visitsClient.get(0).getFecha_visita_inicio().equals("")) {
                        String date_visit_start = visitsClient.get(0).getFecha_visita_inicio().trim();
                        timeToShow = baseApp.dateFormat(baseApp.convertDate(date_visit_start));
                        txtVisitTime.setText("Tiempo transcurrido: " + timeToShow);
                    } else {
                        finishVisit();
                        baseApp.showToast("La visita se terminó por un error inesperado");
                    }
                }
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al mostrar la información del Cliente, reporta el siguiente error al dpto de Sistemas: " + ex);
        }
    }

    public void getTotalsOrder() {
        try {
            // Totals are shown only when countDetailsVisit(nVisit, 2) reports details. Otherwise
            // the labels read 0.00 without the $ prefix and the no-details message appears. Each
            // figure comes from getTotal with its own key.
            int detailsCount = functionsApp.countDetailsVisit(nVisit, 2);
            if (detailsCount > 0) {
                txtSubTotalValue.setText("$ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "subTotal")));
                txtIVAValue.setText("$ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "totalIVA")));
                txtTotalValue.setText("$ " + baseApp.formattedNumber(functionsApp.getTotal(nVisit, "totalImport")));
                txtMessageNotDetails.setVisibility(View.GONE);
            } else {
                txtSubTotalValue.setText("0.00");
                txtIVAValue.setText("0.00");
                txtTotalValue.setText("0.00");
                txtMessageNotDetails.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió un error inesperado " + ex);
        }
    }

    public void updateTimeInVist() {
        try {
            String timeToShow;

            // This runs on every timer tick, and with no open visit the label keeps its last text.
            // An exception shows a toast for that tick only, and the next tick tries again.
            if (visitsClient.size() > 0) {
                String date_visit_start = visitsClient.get(0).getFecha_visita_inicio().trim();
                timeToShow = baseApp.dateFormat(baseApp.convertDate(date_visit_start));
                txtVisitTime.setText("Tiempo transcurrido: " + timeToShow);
            }
        } catch (Exception ex) {
            baseApp.showToast("Ocurrió un error al mostrar el tiempo transcurrido en la Visita, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }

    public void populateVisitsClasifications() {

        try {
            List<String> listClasificationsArray = new ArrayList<>();
            // Spinner labels follow the index order of these results. Both the selection listener
            // and the restore below rely on label i being row i.
            listClasifications = realm.where(Clasificaciones_Visitas.class).findAll();
            if (listClasifications.size() == 0) {
                baseApp.showToast("No se encontraron Clasificaciones de Visitas para cargar.");
                // With no classifications the spinner is disabled, so no selection can be written
                // to the visit.
                spinnerClasifications.setEnabled(false);
            } else {
                for (int i = 0; i < listClasifications.size(); i++) {
                    listClasificationsArray.add(listClasifications.get(i).getNombre_clasificacion().trim());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listClasificationsArray);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spinnerClasifications.setAdapter(adapter);
                spinnerClasifications.setEnabled(true);

                try {
                    RealmResults<Visitas_Clientes> visitsClients = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();
                    if (visitsClients.size() > 0) {
                        baseApp.showLog("Ok" + visitsClients.get(0).getPosition_clasificacion_visita());
                        // Restores the position that the selection listener saved on this visit
                        // row.
                        spinnerClasifications.setSelection(visitsClients.get(0).getPosition_clasificacion_visita());
                    }
                } catch (IndexOutOfBoundsException ex) {
                    baseApp.showToast("Ocurrió un error.");
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            baseApp.showAlert("Error", "No se pudieron cargar las Clasificaciones de Visitas por este error: " + ex);
        }
    }

    public void finishVisit() {
        try {
            // Classification 1 is the default whenever the lookup below fails.
            int clasificationValue = 1;
            RealmResults<Visitas_Clientes> visitsClients = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();

            // This checks whether any visit row exists at all, not only the row with id nVisit.
            if (realm.where(Visitas_Clientes.class).findAll().size() > 0) {
                try {
                    // Unlike the listener, this matches a classification whose position field
                    // equals the spinner index. If none matches, get(0) throws and the value falls
                    // back to 1.
                    RealmResults<Clasificaciones_Visitas> visitsClasifications = realm.where(Clasificaciones_Visitas.class).equalTo("position", spinnerClasifications.getSelectedItemPosition()).findAll();
                    clasificationValue = visitsClasifications.get(0).getClasificacion();
                } catch (Exception ex) {
                    clasificationValue = 1;
                    baseApp.showLog("Ocurrió el error: " + ex);
                    ex.printStackTrace();
                }
            }

            // get(0) throws when no visit has id nVisit. The outer catch then shows the alert and
            // nothing below runs, so the session keys stay set.
            visits = visitsClients.get(0);
            realm.beginTransaction();
            visits.setEs_credito(functionsApp.getIsCredit(nVisit));
            // Marking the visit as visited removes it from the open-visit query that feeds the
            // timer.
            visits.setVisitada(true);
            visits.setFecha_visita_fin(baseApp.getCurrentDateFormated());
            visits.setClasificacion_visita(clasificationValue);
            realm.insertOrUpdate(visits);
            realm.commitTransaction();

            // Deleting these keys ends the session. The fields keep their values, so nList below
            // is still the list read in onCreate.
            SPClass.deleteSP("inVisit");
            SPClass.deleteSP("nClient");
            SPClass.deleteSP("nList");
            SPClass.deleteSP("nVisit");
            SPClass.deleteSP("sPaymentMethod");

            baseApp.backupDBRealm();
            functionsApp.goListClientsActivity(nList);
            baseApp.showToast("Visita dada por terminada");

            // Notification id 1 is cancelled on API 23 and newer. This local platform manager
            // shadows the compat field of the same name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
            }

            // Only the finish path starts syncDataServer; the cancel and forced paths do not.
            startService(new Intent(this, syncDataServer.class));

        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al intentar finalizar la visita, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }

    public void cancelVisit() { //Visita cancelada
        try {
            RealmResults<Visitas_Clientes> visitsClients = realm.where(Visitas_Clientes.class).equalTo("id", nVisit).findAll();
            // Order details are matched by their visita field, so deleting both result sets
            // removes every row tied to this visit.
            RealmResults<Detalles_Pedidos> detailsOrders = realm.where(Detalles_Pedidos.class).equalTo("visita", nVisit).findAll();

            // The deletes run only when some visit row exists. If none has id nVisit, both results
            // are empty and the deletes change nothing.
            if (realm.where(Visitas_Clientes.class).findAll().size() > 0) {
                realm.beginTransaction();
                visitsClients.deleteAllFromRealm();
                detailsOrders.deleteAllFromRealm();
                realm.commitTransaction();
            }

            SPClass.deleteSP("inVisit");
            SPClass.deleteSP("nClient");
            SPClass.deleteSP("nList");
            SPClass.deleteSP("nVisit");
            SPClass.deleteSP("sPaymentMethod");

            // Unlike the finish path, no classification or end date is kept and no sync service
            // starts. The backup still runs after the deletes.
            baseApp.backupDBRealm();
            functionsApp.goListClientsActivity(nList);
            baseApp.showToast("Visita cancelada con éxito");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
            }

        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error al intentar finalizar la visita, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }

    /**
     * The forced path deletes the visit row and its order details (visita nVisit) in one transaction;
     * no backup is taken, and it returns to the main activity rather than the client list.
     * With nVisit 0 only the session keys are cleared.
     */
    public void finishVisitForzed() {
        try {
            if (nVisit != 0) {
                realm.beginTransaction();
                // Both queries run inside the already open transaction that deleteAllFromRealm
                // requires.
                RealmResults<Visitas_Clientes> results = realm.where(Visitas_Clientes.class)
                        .equalTo("id", nVisit)
                        .findAll();
                results.deleteAllFromRealm();
                realm.where(Detalles_Pedidos.class).equalTo("visita", nVisit).findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }

            SPClass.deleteSP("inVisit");
            SPClass.deleteSP("nClient");
            SPClass.deleteSP("nList");
            SPClass.deleteSP("nVisit");
            SPClass.deleteSP("sPaymentMethod");

            // Notification id 1 is not cancelled on this path, unlike in finishVisit and
            // cancelVisit.
            functionsApp.goMainActivity();
            baseApp.showToast("Visita finalizada de manera exitosa.");

        } catch (Exception e) {
            baseApp.showToast("No se pudo terminar la Visita de manera forzada");
        }
    }

    public void askDeleteData() {

        // The dialog is cancelable, so pressing back or tapping outside dismisses it without
        // running either action.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Elige una opción o haz para back para cancelar")
                .setCancelable(true)
                .setPositiveButton("Terminar visita de manera forzada", (dialog, id) -> {
                    finishVisitForzed();
                })
                .setNegativeButton("Borrar todo", (dialog, id) -> {
                    baseApp.deleteData();
                    functionsApp.goMainActivity();
                })
                .show();
        // The counter resets once the dialog is shown, so another backToDeleteData presses are
        // needed to reopen it.
        countBacks = 0;
    }

    @Override
    public void onBackPressed() {
        // Outside a session the first press finishes the activity. Inside one the press is refused
        // but still counts toward the hidden options below.
        if (baseApp.returnInSession()) {
            baseApp.showToast("Te encuentras en una Visita, no puedes regresar hasta darla por terminada");
        } else {
            finish();
        }

        countBacks++;
        missingBacks = backToDeleteData - countBacks;

        // Example with backToDeleteData at 15: presses 1 to 4 are silent, press 5 shows 15 - 5 =
        // 10 remaining, and press 14 shows 1. Press 15 calls askDeleteData, which resets the
        // count.
        if (countBacks > 4 && countBacks < backToDeleteData) {
            baseApp.showToast("Faltan " + missingBacks + " backs para mostrar las configuraciones ocultas");
        } else if (countBacks >= backToDeleteData) {
            askDeleteData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes totals and comments when the user returns, for example from the screen opened
        // by btnViewOrder. setCommments also triggers the watcher's write-back.
        getTotalsOrder();
        setCommments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops the self-reposting timer before the Realm it reads from is
        // closed.
        handler.removeCallbacksAndMessages(null);
        realm.close();
    }
}

/*
 * Runs as a started Android service that, one second after each start command, checks device
 * connectivity and then server reachability on the main thread. If both pass, it launches an
 * AsyncTask that uploads visits and then order details through FunctionsApp. The task appends each
 * returned string to messagesSync, logs the combined text and stops the service. If either check
 * fails, an alert dialog is shown and no upload task starts.
 */
package com.zallalio.indelekapp.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

import io.realm.Realm;

public class syncDataServer extends Service {

    FunctionsApp functionsApp;
    BaseApp baseApp;
    SPClass spClass;
    private Realm realm;
    /**
     * Collects the text returned by both uploads. It is reset at the start of each task, so
     * results from earlier runs do not pile up.
     */
    String messagesSync = "";

    public syncDataServer() {
        super();
        this.functionsApp = new FunctionsApp(syncDataServer.this);
        this.baseApp = new BaseApp(syncDataServer.this);
        this.spClass = new SPClass(syncDataServer.this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command schedules a new sync. START_STICKY lets the system recreate the
        // service after it is killed, and it may then pass a null intent, which syncData never
        // reads.
        syncData();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        baseApp.showLog("Service destroyed by user.");
    }

    public void syncData(){
        final Handler handler = new Handler(Looper.getMainLooper());
        // The delayed runnable runs on the main looper after 1000 ms. The try only catches errors
        // from the checks and from starting the task, not errors inside the task itself.
        handler.postDelayed(() -> {
            try{
                if(BaseApp.isOnline(syncDataServer.this)){
                    // Server reachability is checked only after the device reports it is online,
                    // so the offline message wins when both checks would fail.
                    if(baseApp.verifyServerConnection()){
                        new syncDataTask().execute();
                    }else{
                        baseApp.showAlertDialog("error","Error al cargar",
                                "No hay conexión al Servidor, reconfigura los datos de conexión e inténtalo de nuevo.",true);
                    }
                }else{
                    baseApp.showAlertDialog("error","Error al sincronizar",
                            "Prende tu señal de datos o conéctate a una red WIFI para poder descargar los datos",true);
                }
            }catch (Exception ex) {
                baseApp.showLog("Ocurrió un error al sincronizar los Datos, reporta el siguiente error al Dpto de Sistemas: "+ex);
            }
        }, 1000);
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private class syncDataTask extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, clearing messagesSync so this run's
            // log holds only its own results.
            messagesSync = "";
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Keeps a Realm instance open on the background thread for both uploads and closes it
            // when they finish or throw. This local variable hides the realm field.
            try(Realm realm = Realm.getDefaultInstance()){
                baseApp.showLog("Subiendo visitas... (50 / 100)");
                // Visits are uploaded before details. If uploadVisits throws, uploadDetails is
                // skipped, and only the exception is logged.
                messagesSync += functionsApp.uploadVisits();

                baseApp.showLog("Subiendo pedidos... (100 / 100)");
                messagesSync += functionsApp.uploadDetails();
            } catch (Exception e) {
                baseApp.showLog("Ocurrió el error en el servicio: "+e);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            baseApp.showLog("Result Service: "+messagesSync);
            // stopSelf with no start id stops the service even if newer start commands arrived
            // while the task ran.
            stopSelf();
        }

    }
}

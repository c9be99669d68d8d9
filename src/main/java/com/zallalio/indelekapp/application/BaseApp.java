/*
 * Instance helpers bound to the caller's context, used by screens and by the sync service. The
 * message methods check whether that context is an Activity and fall back to Log.d when it is not.
 * The SQL helpers open a connection through ConnectionClass on every call. The Realm helpers build
 * one configuration that setUpRealmConfig installs and that backupDBRealm reuses to find the file.
 * deleteData and returnInSession first create an SPClass so that its static methods have a
 * context.
 */
package com.zallalio.indelekapp.application;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zallalio.indelekapp.api.IndelekApi;
import com.zallalio.indelekapp.models.Articulo;
import com.zallalio.indelekapp.models.Articulos_Aduanas;
import com.zallalio.indelekapp.models.Articulos_Comprometidos;
import com.zallalio.indelekapp.models.Articulos_Embarques;
import com.zallalio.indelekapp.models.Articulos_Entradas;
import com.zallalio.indelekapp.models.Articulos_Operaciones_Surtido;
import com.zallalio.indelekapp.models.Articulos_Solicitud_Gasto;
import com.zallalio.indelekapp.models.Articulos_Tomas;
import com.zallalio.indelekapp.models.Articulos_Traspasos;
import com.zallalio.indelekapp.models.Articulos_Ubicaciones;
import com.zallalio.indelekapp.models.Articulos_Ventas;
import com.zallalio.indelekapp.models.Autorizaciones;
import com.zallalio.indelekapp.models.Clasificaciones_Visitas;
import com.zallalio.indelekapp.models.Claves_Articulos;
import com.zallalio.indelekapp.models.Clientes_Listas;
import com.zallalio.indelekapp.models.Detalles_Pedidos;
import com.zallalio.indelekapp.models.Detalles_Relaciones;
import com.zallalio.indelekapp.models.Entradas;
import com.zallalio.indelekapp.models.Facturas_Cobranza;
import com.zallalio.indelekapp.models.Formatos_Etiquetas;
import com.zallalio.indelekapp.models.Fotos_Cobranza;
import com.zallalio.indelekapp.models.WResponse;
import com.zallalio.indelekapp.models.Fotos_Embarques;
import com.zallalio.indelekapp.models.Impresoras;
import com.zallalio.indelekapp.models.Listas;
import com.zallalio.indelekapp.models.Lotes_Articulos;
import com.zallalio.indelekapp.models.Lotes_Articulos_Pedidos;
import com.zallalio.indelekapp.models.MapRoutes;
import com.zallalio.indelekapp.models.Operaciones_Surtido;
import com.zallalio.indelekapp.models.Precios;
import com.zallalio.indelekapp.models.Relaciones_Cobranza;
import com.zallalio.indelekapp.models.Relaciones_Embarque;
import com.zallalio.indelekapp.models.ScoreCard;
import com.zallalio.indelekapp.models.Sucursales;
import com.zallalio.indelekapp.models.Top_Articulos;
import com.zallalio.indelekapp.models.Ubicaciones;
import com.zallalio.indelekapp.models.Ubicaciones_Articulos;
import com.zallalio.indelekapp.models.Visitas_Clientes;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

/**
 * Helpers bound to the caller's context: messages, SQL Server statements, Realm setup and backup,
 * permissions and date/number formats.
 */
public class BaseApp {

    /**
     * Tag used by every showLog call, and so by each fallback and error log in this class.
     */
    private static final String TAG = "BaseApp";
    // Fechas guardadas y enviadas al servidor como texto
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // Formatos aceptados por convertDate, el primero que lea todo el texto
    private static final String[] DATE_FORMATS_IN = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"};

    /**
     * Runs in field initialisers, before the activity or service is attached, so it only stores
     * the reference.
     */
    private Context context;

    /**
     * Any Context is accepted; the methods that need a window check for an Activity themselves.
     */
    public BaseApp(Context context) {
        this.context = context;
    }

    //<editor-fold desc="MESSAGES">
    public void showLog(String message) {
        // Debug level, so these entries are hidden at higher log filters.
        Log.d(TAG, message);
    }

    public void showToast(String message) {
        // Short duration; the text is shown as given.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showAlert(String title, String message) {
        // A dialog needs an activity window; with another context (the sync service) it is logged.
        if (!(context instanceof Activity)) {
            showLog(title + ": " + message);
            return;
        }
        // No setCancelable call, so back or a touch outside also closes this dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * type "error" and "warning" show the alert icon, "success" the info icon, anything else no
     * icon. cancelable lets back or a touch outside close the dialog.
     */
    public void showAlertDialog(String type, String title, String message, boolean cancelable) {
        // Outside an Activity the type goes into the log line, so the severity is not lost.
        if (!(context instanceof Activity)) {
            showLog(type + " - " + title + ": " + message);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        // Comparing the constant to type keeps a null type from throwing; null gets no icon.
        if ("error".equals(type) || "warning".equals(type)) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        } else if ("success".equals(type)) {
            builder.setIcon(android.R.drawable.ic_dialog_info);
        }
        builder.show();
    }

    public void showSnackBar(String message) {
        if (!(context instanceof Activity)) {
            showLog(message);
            return;
        }
        // android.R.id.content is the activity's root content view, so the snackbar sits over
        // whatever the screen shows.
        Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
    //</editor-fold>

    //<editor-fold desc="DB CONNECTION">
    /**
     * Opens a new connection for each statement; neither is closed here. null when the server
     * cannot be reached or the statement cannot be prepared.
     */
    public PreparedStatement execute_SP(String sql) {
        // Callers must check for null before executing. A failed connection is already reported by
        // ConnectionMDS; failures in prepareStatement are caught and logged here.
        try {
            Connection connection = new ConnectionClass(context).ConnectionMDS();
            // null covers both an unset server ("ND") and a failed login or timeout.
            if (connection == null) {
                showLog("Sin conexión al servidor para: " + sql);
                return null;
            }
            // The text goes to the server as written, so any values concatenated into sql are sent
            // unescaped.
            return connection.prepareStatement(sql);
        } catch (Exception ex) {
            showLog("Error al preparar " + sql + ": " + ex);
            return null;
        }
    }

    // Abre una conexión de prueba y la cierra
    public boolean verifyServerConnection() {
        try {
            // Returns false when no server is set, the connection fails, or it comes back closed.
            Connection connection = new ConnectionClass(context).ConnectionMDS();
            if (connection == null) {
                return false;
            }
            // isClosed is read before close, so the result reflects the state right after
            // connecting.
            boolean isOpen = !connection.isClosed();
            connection.close();
            return isOpen;
        } catch (Exception ex) {
            showLog("Error al verificar la conexión con el servidor: " + ex);
            return false;
        }
    }

    public static boolean isOnline(Context context) {
        // A missing system service is treated as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false, as does one that exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
    //</editor-fold>

    //<editor-fold desc="FORMATS">
    public String getCurrentDateFormated() {
        // Locale.US keeps the digits ASCII whatever the device language, matching the text the
        // server receives.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    public String formattedNumber(double number) {
        // Locale.US fixes comma grouping and a dot decimal, e.g. 1234.5 gives "1,234.50" and 0
        // gives "0.00".
        return new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.US)).format(number);
    }

    // null cuando el texto no tiene ninguno de los formatos aceptados
    public Date convertDate(String date) {
        if (date == null) {
            return null;
        }
        // Patterns are tried in order, longest first. A value with a 'T' separator and
        // milliseconds fails the first two patterns and matches the third.
        for (String format : DATE_FORMATS_IN) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            dateFormat.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date parsed = dateFormat.parse(date, position);
            // parse with a ParsePosition stops at the first character it cannot read, so this
            // check rejects text with anything left over, such as a zone suffix.
            if (parsed != null && position.getIndex() == date.length()) {
                return parsed;
            }
        }
        showLog("Fecha no reconocida: " + date);
        return null;
    }

    // Tiempo transcurrido desde la fecha, como "HH:mm:ss", con "N días " delante desde las 24 horas
    public String dateFormat(Date date) {
        if (date == null) {
            return "";
        }
        // Future dates are clamped to zero. Example: 90061 seconds gives days 1 and 90061 % 86400
        // = 3661, so "01:01:01" and the result "1 día 01:01:01".
        long seconds = Math.max(0, (new Date().getTime() - date.getTime()) / 1000);
        long days = seconds / 86400;
        // The hours field stays between 0 and 23, because whole days are shown separately.
        String time = String.format(Locale.US, "%02d:%02d:%02d", (seconds % 86400) / 3600, (seconds % 3600) / 60, seconds % 60);
        if (days > 0) {
            return days + (days == 1 ? " día " : " días ") + time;
        }
        return time;
    }

    /**
     * Day, month and year only; null gives "".
     */
    public String convertDateStringWOTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date);
    }

    public static java.sql.Date convertDateToSQLDate(Date date) {
        // date must not be null; getTime on null throws NullPointerException. The time of day is
        // kept in the millis value.
        return new java.sql.Date(date.getTime());
    }

    // Clave de la sucursal como texto, para Integra_comprometidos
    public String charSucursal(int nSucursal) {
        // Plain decimal text with no padding, e.g. 5 gives "5".
        return String.valueOf(nSucursal);
    }
    //</editor-fold>

    //<editor-fold desc="SCREEN">
    // Color de la barra de estado, 20 % más oscuro que el recibido
    public void darkenStatusBar(Activity activity, int color) {
        // setStatusBarColor exists only from API 21; older devices keep their default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            // Scales brightness (V in HSV) to 80 %, so 1.0 becomes 0.8 while hue and saturation
            // stay the same. The alpha of the given color is kept.
            hsv[2] *= 0.8f;
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.HSVToColor(Color.alpha(color), hsv));
        }
    }
    //</editor-fold>

    //<editor-fold desc="PERMISSIONS">
    public boolean statusPermissionUbication() {
        // Only checks the permission; it does not request it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean statusPermissionWriteExternalStorage() {
        // Only checks; on newer Android versions this permission may stay denied even after it is
        // requested.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    //</editor-fold>

    //<editor-fold desc="REALM">
    /**
     * Sets the default configuration; Realm.init runs first because the callers call it only
     * after this method. Writes are allowed on the UI thread (executeTransaction is called there).
     */
    public void setUpRealmConfig() {
        // Installs the configuration as the default, so every Realm.getDefaultInstance in the app,
        // including the adapters' queries, opens this database.
        Realm.setDefaultConfiguration(getRealmConfig());
    }

    private RealmConfiguration getRealmConfig() {
        // RealmConfiguration.Builder needs Realm.init to have run, so init happens here on every
        // call. Repeating it is harmless.
        Realm.init(context);
        // No name or schema is set, so the builder uses Realm's default file name and the models
        // found in the app.
        return new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .build();
    }

    /**
     * Copies the Realm file to <files dir>/backup/<Realm file name>, replacing the previous copy.
     */
    public void backupDBRealm() {
        try {
            // A configuration built the same way gives the same path as the default one, so the
            // installed database is what gets copied.
            File realmFile = new File(getRealmConfig().getPath());
            if (!realmFile.exists()) {
                showLog("No existe la base de datos para respaldar: " + realmFile.getPath());
                return;
            }
            File backupFile = new File(context.getFilesDir(), "backup/" + realmFile.getName());
            // The result of mkdirs is not checked; if the folder cannot be made, FileOutputStream
            // throws and the catch logs it.
            backupFile.getParentFile().mkdirs();
            // Both streams close even when the copy fails; FileOutputStream truncates any earlier
            // backup first.
            try (InputStream in = new FileInputStream(realmFile); OutputStream out = new FileOutputStream(backupFile)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at the end of the file.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            showLog("Respaldo de la base de datos guardado en " + backupFile.getPath());
        } catch (Exception ex) {
            showLog("Error al respaldar la base de datos: " + ex);
        }
    }

    /**
     * Deletes every Realm table and the keys of the visit in progress, whose rows are gone.
     */
    public void deleteData() {
        // try-with-resources closes this Realm instance. An exception before commitTransaction
        // skips the commit and the preference removals, and is only logged.
        try (Realm realm = Realm.getDefaultInstance()) {
            // All deletes run in one transaction, so readers see either every table cleared or
            // none.
            realm.beginTransaction();
            realm.delete(Articulo.class);
            realm.delete(Articulos_Aduanas.class);
            realm.delete(Articulos_Comprometidos.class);
            realm.delete(Articulos_Embarques.class);
            realm.delete(Articulos_Entradas.class);
            realm.delete(Articulos_Operaciones_Surtido.class);
            realm.delete(Articulos_Solicitud_Gasto.class);
            realm.delete(Articulos_Tomas.class);
            realm.delete(Articulos_Traspasos.class);
            realm.delete(Articulos_Ubicaciones.class);
            realm.delete(Articulos_Ventas.class);
            realm.delete(Autorizaciones.class);
            realm.delete(Clasificaciones_Visitas.class);
            realm.delete(Claves_Articulos.class);
            realm.delete(Clientes_Listas.class);
            realm.delete(Detalles_Pedidos.class);
            realm.delete(Detalles_Relaciones.class);
            realm.delete(Entradas.class);
            realm.delete(Facturas_Cobranza.class);
            realm.delete(Formatos_Etiquetas.class);
            realm.delete(Fotos_Cobranza.class);
            realm.delete(Fotos_Embarques.class);
            realm.delete(Impresoras.class);
            realm.delete(Listas.class);
            realm.delete(Lotes_Articulos.class);
            realm.delete(Lotes_Articulos_Pedidos.class);
            realm.delete(MapRoutes.class);
            realm.delete(Operaciones_Surtido.class);
            realm.delete(Precios.class);
            realm.delete(Relaciones_Cobranza.class);
            realm.delete(Relaciones_Embarque.class);
            realm.delete(ScoreCard.class);
            realm.delete(Sucursales.class);
            realm.delete(Top_Articulos.class);
            realm.delete(Ubicaciones.class);
            realm.delete(Ubicaciones_Articulos.class);
            realm.delete(Visitas_Clientes.class);
            realm.commitTransaction();

            // The instance is made only to set SPClass's static context, which the static deleteSP
            // calls below read.
            SPClass spClass = new SPClass(context);
            // Removing inVisit makes returnInSession false.
            SPClass.deleteSP("inVisit");
            SPClass.deleteSP("nClient");
            SPClass.deleteSP("nList");
            SPClass.deleteSP("nVisit");
            SPClass.deleteSP("sPaymentMethod");
        } catch (Exception ex) {
            showLog("Error al borrar los datos: " + ex);
        }
    }
    //</editor-fold>

    //<editor-fold desc="SESSION">
    // true mientras hay una visita en curso
    public boolean returnInSession() {
        // Sets SPClass's static context before the static read.
        SPClass spClass = new SPClass(context);
        // A missing key reads as false, so no visit counts as no session.
        return SPClass.boolGetSP("inVisit");
    }
    //</editor-fold>

    //<editor-fold desc="FILES">
    public boolean verifyFileExist(String path) {
        // File.exists is also true for a directory at that path.
        return new File(path).exists();
    }

    // "" cuando no se puede leer el archivo
    public String convertFileTo64(String path) {
        // The whole file is read into memory before encoding, so very large files cost memory.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // NO_WRAP gives one Base64 line with no line breaks.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception ex) {
            showLog("Error al leer el archivo " + path + ": " + ex);
            // The empty result still reaches uploadPhoto, which then sends an empty payload.
            return "";
        }
    }

    // Sube una fotografía al web API; false, con el aviso, cuando no se pudo
    public boolean uploadPhoto(IndelekApi indelekApi, String path) throws IOException {
        // execute is synchronous on the calling thread; a network IOException goes to the caller
        // instead of the alert.
        Response<WResponse> response = indelekApi.uploadFile(convertFileTo64(path)).execute();
        // A non-2xx response has a null body, so it is reported the same way as a reply where
        // isSuccess is false.
        if (response.body() == null || !response.body().isSuccess()) {
            showAlert("Error", "No se pudo subir una de las fotografías, inténtalo de nuevo.");
            return false;
        }
        return true;
    }
    //</editor-fold>
}

/*
 * Overwrites the local Realm database file with the backup copy kept in the app's files directory
 * when the restore button is pressed. restoreDB finds the default Realm path, checks that a backup
 * with the same file name exists, copies it byte for byte and then leaves through backFunction. A
 * missing backup or any I/O error ends in a dialog and the screen stays open.
 */
package com.zallalio.indelekapp.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.BaseApp;
import com.zallalio.indelekapp.application.FunctionsApp;
import com.zallalio.indelekapp.application.SPClass;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Restores the local database from the copy that BaseApp.backupDBRealm() writes to
 * <files dir>/backup/<Realm file name>.
 */
public class RestoreDBActivity extends AppCompatActivity {
    BaseApp baseApp = new BaseApp(this);
    SPClass spClass = new SPClass(this);
    FunctionsApp functionsApp = new FunctionsApp(this);
    Button btnRestore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_db);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Restaurar base de datos");

        btnRestore = findViewById(R.id.btnRestore);
        btnRestore.setOnClickListener(v -> restoreDB());
    }//activity

    // Copia el respaldo sobre el archivo de Realm
    public void restoreDB() {
        try {
            Realm.init(this);
            // The file name comes from a default configuration, so the backup looked for is
            // "backup/" followed by that same name.
            File realmFile = new File(new RealmConfiguration.Builder().build().getPath());
            File backupFile = new File(getFilesDir(), "backup/" + realmFile.getName());
            // Without a backup the Realm file is left untouched.
            if (!backupFile.exists()) {
                baseApp.showAlertDialog("error", "Error", "No hay un respaldo de la base de datos para restaurar.", true);
                return;
            }
            // FileOutputStream empties the Realm file before writing; try-with-resources closes
            // both streams even if a read or write throws.
            try (InputStream in = new FileInputStream(backupFile); OutputStream out = new FileOutputStream(realmFile)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of file; each chunk of up to 8192 bytes is written with
                // its real length, so a last partial chunk adds no extra bytes.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            baseApp.showToast("Base de datos restaurada con éxito.");
            backFunction();
        } catch (Exception ex) {
            baseApp.showAlert("Error", "Ocurrió un error, reporta el siguiente error al Dpto de Sistemas: " + ex);
        }
    }//restoreDB

    /**
     * The caller was finished when this screen opened: with a session it goes back to the menu,
     * otherwise to the login.
     */
    public void backFunction() {
        // A nonzero "user" counts as a signed-in session, as stored by LoginActivity.
        if (spClass.intGetSP("user") != 0) {
            functionsApp.goMainActivity();
        } else {
            functionsApp.goLoginActivity();
        }
    }

    @Override
    public void onBackPressed() {
        backFunction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backFunction();
        }
        return super.onOptionsItemSelected(item);
    }
}

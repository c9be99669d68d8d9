package com.zallalio.indelekapp.activities.surtido;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Picking operations.
 */
public class SurtidoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surtido);
    }

    // Muestra los artículos de la operación (AdapterOperations la llama al tocar una)
    public void viewArticlesOperation(String tipo, int folio) {
    }
}

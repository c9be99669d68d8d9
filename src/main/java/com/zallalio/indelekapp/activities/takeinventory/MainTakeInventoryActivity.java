package com.zallalio.indelekapp.activities.takeinventory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Inventory count folios; optional extra "nFolio".
 */
public class MainTakeInventoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_take_inventory);
    }
}

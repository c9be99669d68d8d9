package com.zallalio.indelekapp.activities.distribution;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Delivery photos of a shipment document; extras "nEmbarque", "nFolio" and "bisPartial".
 */
public class PhotosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_embark);
    }
}

package com.zallalio.indelekapp.activities.collection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Photos of a collection invoice; extras "nRelation" and "nInvoice".
 */
public class PhotosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_collection);
    }

    // Vuelve a cargar las fotografías (AdapterPhotos la llama al borrar una)
    public void getPhotos() {
    }
}

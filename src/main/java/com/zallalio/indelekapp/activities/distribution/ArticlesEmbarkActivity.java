package com.zallalio.indelekapp.activities.distribution;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Articles of a shipment document; extras "nEmbarque", "nFolio" and "cTipo".
 */
public class ArticlesEmbarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_embark);
    }
}

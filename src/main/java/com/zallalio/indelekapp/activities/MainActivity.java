package com.zallalio.indelekapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Main menu; opens each module.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

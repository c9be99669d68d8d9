package com.zallalio.indelekapp.activities.sales;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Clients of a sales list; extra "nList".
 */
public class ListClientsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_clients);
    }
}

/*
 * Shows a message passed as the "cText" intent extra, with an OK button that closes the screen,
 * and slides in and out with custom animations.
 */
package com.zallalio.indelekapp.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

public class RequiresAdminActivity extends AppCompatActivity {
    String cText;
    TextView txtViewText;
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requires_admin);
        getSupportActionBar().hide();

        if (getIntent().getExtras() != null) {
            cText = getIntent().getExtras().getString("cText");
        } else {
            // finish() only requests closing, so onCreate continues and sets the text with cText
            // still null.
            finish();
        }

        txtViewText = findViewById(R.id.txtViewText);
        btnOk = findViewById(R.id.btnOk);

        txtViewText.setText(cText);

        btnOk.setOnClickListener(v -> finish());
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }//activity

    @Override
    public void finish() {
        super.finish();
        // Mirrors the opening animation when the screen closes by any path.
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse);
    }
}

package com.zallalio.indelekapp.activities.articles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallalio.indelekapp.R;

/**
 * Article lookup; optional extra "cArticle".
 */
public class MainArticleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_article);
    }
}

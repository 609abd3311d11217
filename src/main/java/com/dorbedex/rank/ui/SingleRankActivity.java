/*
 * start builds the intent from the application context with the title and type extras. onCreate
 * makes a BaseTitle in code, uses it as the whole content and shows the title extra in it.
 */
package com.dorbedex.rank.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xh.lib.view.BaseTitle;

import common.lib.app.App;

/**
 * One ranking's page, opened from the rankings menu with its title and type; it shows the title.
 */
public class SingleRankActivity extends AppCompatActivity {
    /** Starts from the application, so in a new task: its callers hold no activity. */
    public static void start(String title, String type) {
        Intent intent = new Intent(App.getApplication(), SingleRankActivity.class)
                .putExtra("title", title)
                .putExtra("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApplication().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseTitle title = new BaseTitle(this);
        title.setTitle(getIntent().getStringExtra("title"));
        // No layout file: the title bar is the only view the screen shows.
        setContentView(title);
    }
}

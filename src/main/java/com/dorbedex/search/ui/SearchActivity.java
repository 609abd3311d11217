package com.dorbedex.search.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen, opened with its search type (EXTRA_SEARCH_TYPE; 2 picks a coin for an alert).
 */
public class SearchActivity extends AppCompatActivity {
    public static final String EXTRA_SEARCH_TYPE = "searchType";

    public static void launch(Context context, int searchType) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_SEARCH_TYPE, searchType));
    }
}

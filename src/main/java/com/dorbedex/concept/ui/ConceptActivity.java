package com.dorbedex.concept.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail screen of one concept, opened with its id and name (EXTRA_ID, EXTRA_NAME).
 */
public class ConceptActivity extends AppCompatActivity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";

    public static void start(Context context, String id, String name) {
        context.startActivity(new Intent(context, ConceptActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_NAME, name));
    }
}

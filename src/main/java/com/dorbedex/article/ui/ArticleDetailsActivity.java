package com.dorbedex.article.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail screen of one article (news, notice), opened with its id (EXTRA_ID).
 */
public class ArticleDetailsActivity extends AppCompatActivity {
    public static final String EXTRA_ID = "id";

    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, ArticleDetailsActivity.class).putExtra(EXTRA_ID, id));
    }
}

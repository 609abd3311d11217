package com.dorbedex.coindetail.ui;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail screen of one coin, opened with the coin's code (EXTRA_CODE).
 */
public class CoinDetailActivity extends AppCompatActivity {
    public static final String EXTRA_CODE = "code";

    public static void start(Context context, String code) {
        context.startActivity(new Intent(context, CoinDetailActivity.class).putExtra(EXTRA_CODE, code));
    }
}

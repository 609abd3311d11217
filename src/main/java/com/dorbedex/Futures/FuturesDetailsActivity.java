package com.dorbedex.Futures;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The futures screen of one ticker, opened with its ticker id (EXTRA_TICKER_ID).
 */
public class FuturesDetailsActivity extends AppCompatActivity {
    public static final String EXTRA_TICKER_ID = "tickerid";

    public static void start(Context context, String tickerid) {
        context.startActivity(new Intent(context, FuturesDetailsActivity.class).putExtra(EXTRA_TICKER_ID, tickerid));
    }
}

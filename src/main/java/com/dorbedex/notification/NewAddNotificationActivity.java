/*
 * Gives other screens one way to open the add-alert screen for a ticker, passing the ticker id in
 * the intent extra named by EXTRA_TICKER_ID.
 */
package com.dorbedex.notification;

import android.content.Context;
import android.content.Intent;

import com.dorbedex.databinding.ActivityNotificationSwitchBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The screen that adds a coin alert. The project has no page for it: it is injected and shows an empty screen
 * (a binding with no views).
 */
@AndroidEntryPoint
public class NewAddNotificationActivity extends Hilt_NewAddNotificationActivity<ActivityNotificationSwitchBinding> {
    /** The extra naming the ticker of the coin the alert is for. */
    public static final String EXTRA_TICKER_ID = "tickerid";

    /** Opens the screen for an alert on the given ticker. */
    public static void start(Context context, String tickerid) {
        // The ticker goes in as given, null included, and the screen reads it back under the same
        // key.
        context.startActivity(new Intent(context, NewAddNotificationActivity.class).putExtra(EXTRA_TICKER_ID, tickerid));
    }
}

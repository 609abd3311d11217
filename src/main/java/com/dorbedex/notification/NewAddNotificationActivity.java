package com.dorbedex.notification;

import com.dorbedex.databinding.ActivityNotificationSwitchBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The screen that adds a coin alert. The project has no page for it: it is injected and shows an empty screen
 * (a binding with no views).
 */
@AndroidEntryPoint
public class NewAddNotificationActivity extends Hilt_NewAddNotificationActivity<ActivityNotificationSwitchBinding> {
}

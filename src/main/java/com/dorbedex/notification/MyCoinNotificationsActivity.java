package com.dorbedex.notification;

import com.dorbedex.databinding.ActivityNotificationSwitchBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The list of the user's coin alerts. The project has no page for it: it is injected and shows an empty screen
 * (a binding with no views).
 */
@AndroidEntryPoint
public class MyCoinNotificationsActivity extends Hilt_MyCoinNotificationsActivity<ActivityNotificationSwitchBinding> {
}

package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the MiPush SDK's receiver base (not served by any registry). An app subclasses it
 * and declares it in its manifest; the push bridge hands it messages through these callbacks.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty here; the SDK's version passes messages to these callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}

/*
 * Probes for the Google Play services package by name: finding it gives true, and
 * NameNotFoundException gives false; its version and state are not checked.
 */
package app.crash.log;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PushSupport {

    /** FCM is delivered through Google Play services: available when they are installed. */
    public static boolean isAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

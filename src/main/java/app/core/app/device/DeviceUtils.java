/*
 * Reads Settings.Secure.ANDROID_ID through the context's content resolver and maps null to an
 * empty string. The value is scoped by signing key, user and device, and a factory reset changes
 * it.
 */
package app.core.app.device;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id the server knows this install by: Android's ANDROID_ID (an app may no longer read
 * the IMEI), empty when the system has none.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}

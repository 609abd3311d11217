/*
 * Maps the active connection to a small code from ConnectivityManager's NetworkInfo. It checks
 * first whether anything is connected, then Wi-Fi by type, then the mobile generation by radio
 * subtype. Reading the active network needs the ACCESS_NETWORK_STATE permission.
 */
package app.base.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /** The active connection: 1 Wi-Fi, 2 2G, 3 3G, 4 4G (or a newer or unknown mobile network), 0 none. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active. A network that exists but is still connecting also
        // counts as none.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Only Wi-Fi is singled out by type. Any other transport falls to the subtype switch,
        // where NETWORK_TYPE_UNKNOWN matches no case and reports 4.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3;
            // For example, an LTE connection matches no case above and returns 4, as does any
            // subtype this switch doesn't list.
            default:
                return 4;
        }
    }
}

/*
 * Finds the device's public IP address by asking web lookup services one after another, falling
 * back to the local Wi-Fi address when none answers. requestIp walks the urls array by index
 * through recursion and parses each reply according to its index. getWifiIp reads the Wi-Fi
 * connection info, and intToIp turns its packed int into dotted form.
 */
package app.mine.di.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class NetIpHelper {
    /** The system property that replaces the first lookup service's URL (README). */
    public static final String IP_SERVICE_PROPERTY = "dorbedex.ip";

    /**
     * The array order is the fallback order. Each service's JSON shape is parsed by its index
     * below.
     */
    private static String urls[] = new String[]{
            "https://api-v3.speedtest.cn/ip",
            "https://api.ipify.org/?format=json",
    };

    public static String getWifiIp(Context context) {
        WifiManager wifi_service = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifi_service.isWifiEnabled()) {
            wifi_service.setWifiEnabled(true);
        }
        WifiInfo wifiinfo = wifi_service.getConnectionInfo();
        return intToIp(wifiinfo.getIpAddress());
    }

    // Tries each lookup service in turn and falls back to the Wi-Fi address
    public static String requestIp(Context context, int type) {
        // type indexes urls. Any value at or past its length goes straight to the Wi-Fi address.
        if (type < urls.length) {
            HttpURLConnection con = null;
            try {
                // Only index 0 can be redirected through the system property; when the property is
                // unset, the first array entry is used. Every other index always uses its array
                // entry.
                URL url = new URL(type == 0 ? System.getProperty(IP_SERVICE_PROPERTY, urls[0]) : urls[type]);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                // Each service gets up to 5 seconds to connect and up to 5 seconds per read before
                // it is given up.
                con.setReadTimeout(5000);
                con.setConnectTimeout(5000);

                con.setDoInput(true);
                con.setUseCaches(false);


                // A non-200 status or any thrown error, such as a timeout, bad JSON or a missing
                // "ip", moves on to the next service.
                if (con.getResponseCode() == 200) {
                    InputStream is = con.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    StringBuilder response = new StringBuilder();
                    String readLine;
                    // Lines are joined without separators, which leaves a JSON body parseable.
                    while ((readLine = in.readLine()) != null) {
                        response.append(readLine);
                    }

                    in.close();
                    con.disconnect();
                    String res = response.toString();
                    Log.e("dev", res);

                    // Service 0 nests the address in a "data" object, while service 1 has it at
                    // the top level.
                    if (type == 0) {
                        JSONObject object = new JSONObject(res);
                        object = object.getJSONObject("data");
                        return object.getString("ip");
                    } else if (type == 1) {
                        JSONObject object = new JSONObject(res);
                        return object.getString("ip");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Whatever the answer, the connection (and with it the reader) is let go before
                // the next service is asked
                if (con != null) {
                    con.disconnect();
                }
            }
            // Recursion depth is bounded by the array length. For example, if type 0 fails it
            // tries type 1, and if type 1 fails it calls type 2, which is past the end and returns
            // the Wi-Fi address.
            return requestIp(context, type + 1);
        }
        return getWifiIp(context);
    }

    // Converts a little-endian IPv4 int into dotted notation
    private static String intToIp(int i) {
        // Worked example: 0x0100A8C0 has bytes C0, A8, 00, 01 from lowest to highest, giving
        // 192.168.0.1. The & 0xFF on the top byte also strips the sign bits that >> copies in when
        // that byte is over 127.
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }
}

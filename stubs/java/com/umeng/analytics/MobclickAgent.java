package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics SDK (not served by any registry): page and session events go
 * nowhere; a custom event goes to the log as its name and values.
 */
public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventObject(Context context, String event, Map<String, Object> values) {
        Log.i("MobclickAgent", event + " " + values);
    }
}

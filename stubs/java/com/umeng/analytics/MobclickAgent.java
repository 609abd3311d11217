package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the analytics SDK (not served by any registry): page and session events go
 * nowhere.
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
    }
}

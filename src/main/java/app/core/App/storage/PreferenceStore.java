/*
 * Static accessors over the application's default SharedPreferences, fetched anew on each call.
 * Writes use apply, so memory updates at once and the disk is written later without blocking.
 */
package app.core.App.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.lib.app.App;

/**
 * Values the app keeps between runs, in its default preferences.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    /** The text kept under key, or defaultValue when none is kept. */
    public static String getString(String key, String defaultValue) {
        // Reading a key stored as another type throws ClassCastException.
        return prefs().getString(key, defaultValue);
    }

    public static int getInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}

/*
 * Reads a boolean from the default shared preferences of the app context, and answers false when
 * the key is absent.
 */
package app.core.app.prefs;

import android.preference.PreferenceManager;

import app.core.app.AppContext;

/**
 * The app's default preferences, read without a Context of the caller's.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static boolean getBoolean(String key) {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getInstance()).getBoolean(key, false);
    }
}

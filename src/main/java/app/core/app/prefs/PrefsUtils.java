package app.core.app.prefs;

import android.preference.PreferenceManager;

import app.core.app.InjectedViewModel;

/**
 * The app's default preferences, read without a Context of the caller's.
 */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static boolean getBoolean(String key) {
        return PreferenceManager.getDefaultSharedPreferences(InjectedViewModel.getInstance()).getBoolean(key, false);
    }
}

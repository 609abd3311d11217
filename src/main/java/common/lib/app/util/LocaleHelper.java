/*
 * Builds a context whose resources follow Locale.getDefault(), so strings resolve in the current
 * default language.
 */
package common.lib.app.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language: a context whose resources use the default locale.
 */
public class LocaleHelper {
    public static Context wrap(Context context) {
        if (context == null) {
            return null;
        }
        // A copy is changed so the given context keeps its configuration; a null context returns
        // null.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return context.createConfigurationContext(configuration);
    }
}

/*
 * Routes warnings to the platform log through one shared Logger, and each call writes one warning
 * line.
 */
package app.core.service.selection.common.util;

import android.util.Log;

public final class Logging {

    public static final Logger logger = new Logger();

    public static final class Logger {
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }
    }
}

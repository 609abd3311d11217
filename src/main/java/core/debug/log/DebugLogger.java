/*
 * Writes at debug priority through android.util.Log; the private constructor keeps the class
 * static-only.
 */
package core.debug.log;

import android.util.Log;

/** Debug messages, to the log under the tag "debug". */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d("debug", message);
    }
}

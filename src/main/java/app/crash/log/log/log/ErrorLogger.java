/*
 * Logs an exception and its stack trace at error level.
 */
package app.crash.log.log.log;

import android.util.Log;

public final class ErrorLogger {

    public static void logError(Exception e) {
        Log.e("ErrorLogger", String.valueOf(e.getMessage()), e);
    }
}

/*
 * Writes one info line tagged PushLogger, shaped as type, source, xcount, message.
 */
package app.crash.log;

import android.util.Log;

public final class PushLogger {

    public static void log(String pushType, String source, long count, String message) {
        Log.i("PushLogger", pushType + " " + source + " x" + count + ": " + message);
    }
}

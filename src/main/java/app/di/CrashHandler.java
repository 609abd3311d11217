/*
 * Logs the exception text and each stack frame, one per line, at error level, then kills the
 * current process.
 */
package app.di;

import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StackTraceElement[] arr = e.getStackTrace();
        StringBuilder report = new StringBuilder(e.toString());
        if (arr != null && arr.length > 0) {
            for (StackTraceElement stackTraceElement : arr) {
                report.append("\n");
                report.append(stackTraceElement.toString());
            }
        }
        Log.e("jdoe",report.toString());
        // The exception is not passed on to any other handler.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

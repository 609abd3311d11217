/*
 * Turns timestamps into display text, either as a calendar date in one of three fixed patterns or
 * as a countdown to a moment. Every path goes through millis, so callers may pass seconds or
 * milliseconds and get the same result.
 */
package common.base.App.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text. Times come from the server in seconds and from the device in milliseconds: a
 * value below 10^11 is taken as seconds.
 */
public class DateUtils {
    private static final long SECONDS_BELOW = 100_000_000_000L;

    public static String getDefaultPattern() {
        return "yyyy-MM-dd HH:mm";
    }

    public static String getStartTimeFormat() {
        return "MM-dd HH:mm";
    }

    public static String getFoundTimeFormat() {
        return "yyyy-MM-dd";
    }

    private static long millis(long time) {
        // Example: 1700000000 is below the limit and becomes 1700000000000 ms; a value already in
        // milliseconds passes through unchanged.
        return time < SECONDS_BELOW ? time * 1000 : time;
    }

    public static String format(long time) {
        return format(time, getDefaultPattern());
    }

    public static String format(long time, String pattern) {
        // A new SimpleDateFormat is built on every call, in the device's default locale.
        return format(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String format(double time, String pattern) {
        return format((long) time, pattern);
    }

    public static String format(long time, DateFormat format) {
        return format.format(new Date(millis(time)));
    }

    /**
     * The time left until the given moment, in at most the given number of units, largest first:
     * "2d 3h 5m".
     */
    public static String formatDuration(long time, int units) {
        // A moment already past clamps to zero seconds instead of a negative count.
        long seconds = Math.max(0, (millis(time) - System.currentTimeMillis()) / 1000);
        long[] sizes = {86400, 3600, 60, 1};
        String[] names = {"d", "h", "m", "s"};
        StringBuilder text = new StringBuilder();
        int shown = 0;
        for (int i = 0; i < sizes.length && shown < units; i++) {
            long count = seconds / sizes[i];
            seconds %= sizes[i];
            // Leading zero units are skipped, but once one unit shows, every later unit counts
            // toward the limit even when zero: 10800 seconds with units 2 gives 3h 0m.
            if (count > 0 || shown > 0) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(count).append(names[i]);
                shown++;
            }
        }
        // With nothing shown, either zero seconds left or units of 0 or less, the text is 0s.
        return text.length() == 0 ? "0s" : text.toString();
    }
}

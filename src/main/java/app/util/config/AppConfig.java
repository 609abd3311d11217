/*
 * Keeps app-wide flags in static fields that last only for the running process, and no instance of
 * the class can be made.
 */
package app.util.config;

/**
 * Settings the app changes while it runs.
 */
public final class AppConfig {
    private static boolean ignoreUpdate;

    private AppConfig() {
    }

    /** Set when the user dismisses a compulsory update for this run. */
    public static void setIgnoreUpdate(boolean ignore) {
        ignoreUpdate = ignore;
    }
}

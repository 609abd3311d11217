/*
 * A static accessor that returns App.getInstance() typed as Context, adding no state or caching of
 * its own.
 */
package app.core.app;

import android.content.Context;

import common.lib.app.App;

/**
 * The application for code that has no Context of its own (the network layer's headers): the one
 * that App holds.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context getInstance() {
        return App.getInstance();
    }
}

package app.core.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no Context of its own (the network layer's headers).
 * FxhApp hands itself in on start.
 */
public final class InjectedViewModel {
    private static Application instance;

    private InjectedViewModel() {
    }

    public static void init(Application application) {
        instance = application;
    }

    public static Context getInstance() {
        return instance;
    }
}

/*
 * Holds one static context over the Application; before init, getInstance returns null and
 * getApplication throws NullPointerException.
 */
package common.lib.app;

import android.app.Application;
import android.content.ContextWrapper;

/**
 * The application as the library code reaches it: a context over the running Application, set
 * once by the application's onCreate (FxhApp).
 */
public class App extends ContextWrapper {
    private static App instance;

    private App(Application application) {
        super(application);
    }

    public static void init(Application application) {
        // A later call replaces the earlier instance.
        instance = new App(application);
    }

    public static App getInstance() {
        return instance;
    }

    public static Application getApplication() {
        return (Application) instance.getBaseContext();
    }
}

/*
 * A process-wide singleton holding one API host string; the field is volatile, so a value set on
 * one thread is seen by the others.
 */
package app.base.core.manager;

/** Holds the API host that the app's requests go to once an API node is chosen. */
public class HostManager {
    private static final HostManager INSTANCE = new HostManager();
    private volatile String api;

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public void setApi(String api) {
        this.api = api;
    }
}

/*
 * Keeps a connection flag and, under one shared lock, either runs each added listener at once or
 * queues it until connected.
 */
package app.tasks.internal;

import app.tasks.ConnectionBase;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionState extends ConnectionBase {

    public final List<Runnable> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public boolean connected = false;

    @Override
    public final boolean isConnected() {
        return connected;
    }

    /** Runs the listener right away when connected, otherwise queues it. */
    @Override
    public final ConnectionBase addListener(Runnable listener) {
        // Holding the lock makes the check of connected and the queuing one step; the listener
        // itself also runs while the lock is held.
        synchronized (lock) {
            if (connected) {
                listener.run();
            } else {
                listeners.add(listener);
            }
            return this;
        }
    }

}

/*
 * A connection that reports its state and collects Runnable listeners; subclasses define both.
 */
package app.tasks;

public abstract class ConnectionBase {
    public abstract boolean isConnected();

    /**
     * Returns this connection, so calls can be chained.
     */
    public abstract ConnectionBase addListener(Runnable action);
}

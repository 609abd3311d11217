/*
 * Holds constants only, and the private constructor keeps the class from being instantiated.
 */
package app.core.base.data;

/**
 * Fixed values the app sends about itself.
 */
public final class ClientInfo {
    /** The platform named in a feedback, as the "plat" request header names it. */
    public static final String PLATFORM = "Android";

    private ClientInfo() {
    }
}

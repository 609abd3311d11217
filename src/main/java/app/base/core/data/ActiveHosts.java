/*
 * Four mutable static host strings, each seeded from its AppConfig constant when the class loads.
 * Nothing here keeps them in step with one another.
 */
package app.base.core.data;

import app.di.AppConfig;

/** The hosts the app uses now: the built-in ones until an API node is chosen. */
public class ActiveHosts {
    public static String api = AppConfig.API_BASE_URL;
    public static String webSocket = AppConfig.SOCKET_URL;
    public static String h5 = AppConfig.H5_BASE_URL;
    public static String webSite = AppConfig.MOBILE_BASE_URL;
}

/*
 * Marker type that DataSourceImpl and each holder below implement; it declares no methods.
 */
package app.datasource;

public interface DataSource {
}

/*
 * Marker bound for the type held by LocalDataSourceHolder and RemoteLocalDataSourcePair.
 */
package app.datasource;

public interface LocalDataSource {
}

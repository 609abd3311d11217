/*
 * Marker bound for the type held by RemoteDataSourceHolder and RemoteLocalDataSourcePair.
 */
package app.datasource;

public interface RemoteDataSource {
}

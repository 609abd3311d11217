/*
 * Bundles one remote and one local source as a single DataSource. Both are fixed at construction
 * and not checked for null, and they are read back through final getters that subclasses cannot
 * override.
 */
package app.datasource;

public class RemoteLocalDataSourcePair<T extends RemoteDataSource, R extends LocalDataSource>  implements DataSource {

    private final T remoteDataSource;


    private final R localDataSource;

    public RemoteLocalDataSourcePair(T remoteDataSource, R localDataSource) {

        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public final R getLocalDataSource() {
        return localDataSource;
    }

    public final T getRemoteDataSource() {
        return remoteDataSource;
    }
}

/*
 * Wraps one remote source as a DataSource, storing the given reference unchanged, null included.
 */
package app.datasource;

public class RemoteDataSourceHolder<T extends RemoteDataSource>  implements DataSource {

    private final T remoteDataSource;


    public RemoteDataSourceHolder(T remoteDataSource) {

        this.remoteDataSource = remoteDataSource;
    }

    public final T getRemoteDataSource() {
        return remoteDataSource;
    }
}

/*
 * Wraps one local source as a DataSource, storing the given reference unchanged, null included.
 */
package app.datasource;

public class LocalDataSourceHolder<T extends LocalDataSource>  implements DataSource {

    private final T localDataSource;


    public LocalDataSourceHolder(T localDataSource) {

        this.localDataSource = localDataSource;
    }

    public final T getLocalDataSource() {
        return localDataSource;
    }
}

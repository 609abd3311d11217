package app.datasource;

public class LocalDataSourceHolder<T extends LocalDataSource>  implements DataSource {

    private final T remoteDataSource;


    public LocalDataSourceHolder(T remoteDataSource) {

        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Returns the LocalDataSource passed to the constructor; the field is final.
     */
    public final T getRemoteDataSource() {
        return remoteDataSource;
    }
}

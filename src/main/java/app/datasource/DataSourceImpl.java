/*
 * Empty DataSource implementation with no state or behaviour.
 */
package app.datasource;

public class DataSourceImpl implements DataSource {
}

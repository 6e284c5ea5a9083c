/*
 * Marks a datasource.DataSourceFactory as the upstream kind and adds no methods.
 */
package sources;

public interface UpstreamFactory extends datasource.DataSourceFactory {
}

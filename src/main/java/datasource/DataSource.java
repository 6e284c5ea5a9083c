/*
 * Marker type shared by data sources; it declares no methods.
 */
package datasource;

public interface DataSource {
}

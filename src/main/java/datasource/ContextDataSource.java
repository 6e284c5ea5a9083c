/*
 * DataSource that pairs an Android Context with an upstream DataSource; it declares no methods of
 * its own.
 */
package datasource;

import android.content.Context;

public class ContextDataSource implements DataSource {
    public final Context context;
    public final DataSource upstream;

    public ContextDataSource(Context context, DataSource upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}

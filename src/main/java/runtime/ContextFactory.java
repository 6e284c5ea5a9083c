/*
 * Bundles an Android Context with the TimeSource, so collaborators can share one clock.
 */
package runtime;

import android.content.Context;

public class ContextFactory {
    public final Context context;
    public final TimeSource timeSource;

    public ContextFactory(Context context, TimeSource timeSource) {
        this.context = context;
        this.timeSource = timeSource;
    }
}

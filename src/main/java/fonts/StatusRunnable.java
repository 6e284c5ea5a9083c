/*
 * Runnable whose kind selects its job. Kind 6 stores a j1_2 registry into the ServiceContext held
 * in the registry's first field, linking the two both ways. Any other kind passes status to a
 * FontCallback's failure method. The two-argument constructor always uses kind 0.
 */
package fonts;

import callbacks.FontCallback;
import io.sentry.j1_2;
import services.ServiceContext;

/** Kind 0 reports a failed font request's status; kind 6 joins a service registry to its context. */
public class StatusRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public int status;

    public StatusRunnable(FontCallback callback, int status) {
        this(0, callback);
        this.status = status;
    }

    public StatusRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // The registry's first field must hold a ServiceContext, or the cast below throws.
                j1_2 registry = (j1_2) target;
                ((ServiceContext) registry.first).registry = registry;
                break;
            // Every kind except 6 lands here and treats target as a FontCallback.
            default:
                ((FontCallback) target).onTypefaceRequestFailed(status);
                break;
        }
    }
}

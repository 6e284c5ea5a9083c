/*
 * A NextValue that reads nothing and yields null whatever its kind.
 */
package values;

import io.sentry.NextValue;

public class PendingAction implements NextValue {
    public final int kind;

    public PendingAction(int kind) {
        this.kind = kind;
    }

    // Kind 25 stands for a JSON null already consumed by the reader.
    @Override
    public Object nextValue() {
        return null;
    }
}

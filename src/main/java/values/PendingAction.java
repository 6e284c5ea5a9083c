package values;

import io.sentry.d0_2;

public class PendingAction implements d0_2 {
    public final int kind;

    public PendingAction(int kind) {
        this.kind = kind;
    }

    // Kind 25 stands for a JSON null already consumed by the reader.
    @Override
    public Object g() {
        return null;
    }
}

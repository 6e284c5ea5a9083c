package tracing;

import io.sentry.d0_2;
import io.sentry.j0_2;

public class DeferredValue implements d0_2 {
    public final int kind;
    public final j0_2 reader;

    // The holder is not needed to read a number.
    public DeferredValue(int kind, Object holder, j0_2 reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Object g() {
        // Kind 10: the smallest of Integer, Long, Double that holds the number's text.
        String text = reader.r.x();
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException notInt) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException notLong) {
                return Double.valueOf(text);
            }
        }
    }
}

/*
 * A NextValue that reads the next token as text and boxes it in the narrowest numeric type that
 * parses.
 */
package tracing;

import io.sentry.NextValue;
import io.sentry.JsonObjectReader;

public class DeferredValue implements NextValue {
    public final int kind;
    public final JsonObjectReader reader;

    // The holder is not needed to read a number.
    public DeferredValue(int kind, Object holder, JsonObjectReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Object nextValue() {
        // Kind 10: the smallest of Integer, Long, Double that holds the number's text.
        String text = reader.jsonReader.nextString();
        try {
            // "42" gives Integer 42; "3000000000" overflows int and gives Long; "1.5" fails both
            // and gives Double 1.5.
            return Integer.valueOf(text);
        } catch (NumberFormatException notInt) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException notLong) {
                // Text that no parser accepts throws NumberFormatException from here to the
                // caller.
                return Double.valueOf(text);
            }
        }
    }
}

/*
 * Reads one scalar token: kind 0 takes a string, and any other kind takes a boolean boxed to
 * Object.
 */
package io.sentry;

public class ScalarValue implements NextValue {
    public final JsonObjectReader reader;
    public final int kind;

    public ScalarValue(JsonObjectReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object nextValue() {
        return kind == 0 ? reader.jsonReader.nextString() : (Object) reader.jsonReader.nextBoolean();
    }
}

/*
 * Gson JsonReader subclass whose token methods rethrow IOException as UncheckedIOException,
 * keeping the original as its cause. Callers without throws clauses, such as JsonObjectReader and
 * ScalarValue, can then use it. Token handling and the IllegalStateException for an unexpected
 * token stay Gson's own.
 */
package io.sentry.vendor.gson.stream;

import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

// The callers declare no IOException, so each call rethrows it unchecked.
public class JsonReader extends com.google.gson.stream.JsonReader {
    public JsonReader(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() {
        // Reports the next token type without consuming it, so callers can branch before reading.
        try { return super.peek(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public void beginArray() {
        // Each beginArray must be matched by endArray once the elements are read, or later reads
        // fail.
        try { super.beginArray(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public void endArray() {
        try { super.endArray(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public void beginObject() {
        // Fails unless the next token opens an object; the matching endObject must follow its last
        // member.
        try { super.beginObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public void endObject() {
        try { super.endObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public String nextName() {
        // Fails unless the next token is a member name, so it is called before each member's
        // value.
        try { return super.nextName(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public void nextNull() {
        // Consumes a literal null; any other token makes Gson throw IllegalStateException.
        try { super.nextNull(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // Also gives a number token's literal text.
    @Override
    public String nextString() {
        try { return super.nextString(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public boolean nextBoolean() {
        // Accepts only true or false tokens; a string "true" is rejected.
        try { return super.nextBoolean(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}

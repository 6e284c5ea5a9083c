/*
 * Thin wrapper that gives callers a JsonReader over any Reader. Its object begin and end calls
 * pass straight through and throw unchecked on I/O errors.
 */
package io.sentry;

import io.sentry.vendor.gson.stream.JsonReader;
import java.io.Reader;

public class JsonObjectReader {
    public final JsonReader jsonReader;

    public JsonObjectReader(Reader reader) {
        this.jsonReader = new JsonReader(reader);
    }

    public void beginObject() {
        jsonReader.beginObject();
    }

    public void endObject() {
        jsonReader.endObject();
    }
}

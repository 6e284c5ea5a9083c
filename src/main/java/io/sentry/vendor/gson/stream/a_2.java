package io.sentry.vendor.gson.stream;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

// The callers declare no IOException, so each call rethrows it unchecked.
public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public JsonToken z() {
        try { return peek(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void a() {
        try { beginArray(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void h() {
        try { endArray(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void b() {
        try { beginObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void d() {
        try { endObject(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String t() {
        try { return nextName(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void v() {
        try { nextNull(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // Also gives a number token's literal text.
    public String x() {
        try { return nextString(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public boolean o() {
        try { return nextBoolean(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}

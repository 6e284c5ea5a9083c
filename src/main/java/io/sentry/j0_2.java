package io.sentry;

import io.sentry.vendor.gson.stream.a_2;
import java.io.Reader;

public class j0_2 {
    public final a_2 r;

    public j0_2(Reader reader) {
        this.r = new a_2(reader);
    }

    public void d() {
        r.b();
    }

    public void f() {
        r.d();
    }
}

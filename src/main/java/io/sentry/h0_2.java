package io.sentry;

public class h0_2 implements e0_2 {
    public final String a;

    public h0_2(String a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a;
    }
}

package io.sentry;

public class i0_2 implements e0_2 {
    public final Object a;

    public i0_2(Object a) {
        this.a = a;
    }

    @Override
    public Object getValue() {
        return a;
    }
}

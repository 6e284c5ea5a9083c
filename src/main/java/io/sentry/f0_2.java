package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class f0_2 implements e0_2 {
    public final List<Object> a = new ArrayList<>();

    @Override
    public Object getValue() {
        return a;
    }
}

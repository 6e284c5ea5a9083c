package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class g0_2 implements e0_2 {
    public final Map<String, Object> a = new LinkedHashMap<>();

    @Override
    public Object getValue() {
        return a;
    }
}

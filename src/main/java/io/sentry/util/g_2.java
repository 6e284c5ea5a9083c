package io.sentry.util;

public final class g_2 {
    // One source per thread, so sampling threads never contend for it.
    public static final ThreadLocal<f_2> a = ThreadLocal.withInitial(f_2::new);
}

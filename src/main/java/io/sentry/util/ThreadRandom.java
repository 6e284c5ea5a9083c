/*
 * Gives each thread its own RandomSource, created lazily on that thread's first get.
 */
package io.sentry.util;

public final class ThreadRandom {
    // One source per thread, so sampling threads never contend for it.
    public static final ThreadLocal<RandomSource> current = ThreadLocal.withInitial(RandomSource::new);
}

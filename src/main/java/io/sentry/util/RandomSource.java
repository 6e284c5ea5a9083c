/*
 * Gives random doubles from a SplittableRandom, which is not thread-safe and is meant for a single
 * thread.
 */
package io.sentry.util;

import java.util.SplittableRandom;

public class RandomSource {
    public final SplittableRandom random = new SplittableRandom();

    /** The next double in [0, 1). */
    public double nextDouble() {
        return random.nextDouble();
    }
}

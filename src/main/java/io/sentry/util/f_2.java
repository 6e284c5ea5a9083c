package io.sentry.util;

import java.util.SplittableRandom;

public class f_2 {
    public final SplittableRandom random = new SplittableRandom();

    /** The next double in [0, 1). */
    public double b() {
        return random.nextDouble();
    }
}

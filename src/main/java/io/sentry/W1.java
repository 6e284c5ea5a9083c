package io.sentry;

import tracing.SamplingDecision;

/** A transaction's context; t and C hold decisions already taken for it, or null. */
public class W1 {
    public SamplingDecision t;
    public SamplingDecision C;
}

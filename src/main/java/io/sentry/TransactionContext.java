/*
 * Plain holder whose two public sampling fields callers set directly.
 */
package io.sentry;

import tracing.SamplingDecision;

/** A transaction's context; each decision is one already taken for it, or null. */
public class TransactionContext {
    public SamplingDecision samplingDecision;
    public SamplingDecision parentSamplingDecision;
}

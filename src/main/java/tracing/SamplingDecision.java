/*
 * An immutable record of whether a transaction and its profile were sampled, and at which rates;
 * boxed fields allow null.
 */
package tracing;

public class SamplingDecision {
    public final Boolean sampled;
    public final Double sampleRate;
    public final Boolean profileSampled;
    public final Double profileSampleRate;

    public SamplingDecision(Boolean sampled, Double sampleRate, Boolean profileSampled, Double profileSampleRate) {
        this.sampled = sampled;
        this.sampleRate = sampleRate;
        this.profileSampled = profileSampled;
        this.profileSampleRate = profileSampleRate;
    }
}

/*
 * Reports current backpressure; 0 leaves rates as set, and a factor of 2 turns a rate of 0.8 into
 * 0.2.
 */
package io.sentry;

public interface IBackpressureMonitor {
    /** How many times the traces sample rate is halved. */
    int getDownsampleFactor();
}

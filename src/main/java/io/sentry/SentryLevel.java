/*
 * Severity levels used by ILogger; options default the diagnostic level to DEBUG.
 */
package io.sentry;

/** Ordered from least to most severe; isEnabled compares ordinals. */
public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}

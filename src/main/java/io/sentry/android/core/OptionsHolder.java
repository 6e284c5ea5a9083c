/*
 * Mutable slot for the SentryOptions, null until assigned.
 */
package io.sentry.android.core;

public class OptionsHolder {
    public io.sentry.SentryOptions options;
}

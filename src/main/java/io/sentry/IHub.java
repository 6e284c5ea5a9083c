package io.sentry;

/** The hub that envelopes are sent through. */
public interface IHub {
}

/*
 * Factory for cache-backed transports built from a hub and options. hasValidPath lets callers
 * reject a null or empty cache dir before creating one.
 */
package io.sentry;

/** Makes the transport that stores envelopes under a cache dir. */
public interface SendFireAndForgetFactory {
    SendFireAndForget create(IHub hub, SentryOptions options);

    /** Only reports whether dir can be used; the caller logs the failure. */
    static boolean hasValidPath(String dir, ILogger logger) {
        return dir != null && !dir.isEmpty();
    }
}

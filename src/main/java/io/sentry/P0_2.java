package io.sentry;

/** Makes the transport that stores envelopes under a cache dir. */
public interface P0_2 {
    O0_2 p(I_2 hub, SentryOptions options);

    /** Only reports whether dir can be used; the caller logs the failure. */
    static boolean w(String dir, ILogger logger) {
        return dir != null && !dir.isEmpty();
    }
}

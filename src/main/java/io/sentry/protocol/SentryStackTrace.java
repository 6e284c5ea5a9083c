/*
 * Frames of one stack trace plus the snapshot flag, which stays null when unset.
 */
package io.sentry.protocol;

import java.util.List;

public class SentryStackTrace {
    public final List frames;
    /** True when taken from a live thread rather than from an exception. */
    public Boolean snapshot;

    public SentryStackTrace(List frames) {
        this.frames = frames;
    }
}

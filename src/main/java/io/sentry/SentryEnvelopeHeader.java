/*
 * Envelope header carrying the event id, the SDK name and version, and an optional context, all
 * fixed at construction.
 */
package io.sentry;

import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;

public class SentryEnvelopeHeader {
    public final SentryId eventId;
    public final SdkVersion sdkVersion;
    /** May be null. */
    public final Object context;

    public SentryEnvelopeHeader(SentryId eventId, SdkVersion sdkVersion, Object context) {
        this.eventId = eventId;
        this.sdkVersion = sdkVersion;
        this.context = context;
    }
}

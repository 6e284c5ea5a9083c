/*
 * One envelope item holding its raw payload bytes.
 */
package io.sentry;

public class SentryEnvelopeItem {
    public final byte[] data;

    public SentryEnvelopeItem(byte[] data) {
        this.data = data;
    }
}

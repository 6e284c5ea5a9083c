/*
 * Holds the hub, serializer and logger along with the flush timeout in milliseconds and the queue
 * size cap, values SentryOptions supplies with defaults of 15000 and 30.
 */
package io.sentry;

/** Sends envelopes through the hub. */
public class EnvelopeSender {
    public IHub hub;
    public Object serializer;
    public ILogger logger;
    public long flushTimeoutMillis;
    public int maxQueueSize;

    public EnvelopeSender(IHub hub, Object serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        this.hub = hub;
        this.serializer = serializer;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.maxQueueSize = maxQueueSize;
    }
}

package io.sentry;

/** Sends envelopes through the hub. */
public class s_2 {
    public I_2 hub;
    public Object serializer;
    public ILogger logger;
    public long flushTimeoutMillis;
    public int maxQueueSize;

    public s_2(I_2 hub, Object serializer, ILogger logger, long flushTimeoutMillis, int maxQueueSize) {
        this.hub = hub;
        this.serializer = serializer;
        this.logger = logger;
        this.flushTimeoutMillis = flushTimeoutMillis;
        this.maxQueueSize = maxQueueSize;
    }
}

/*
 * Mutable SDK settings read through getters: serializer, flush and queue limits, cache dir,
 * logger, profiling and trace sampling, the tracing switch, the backpressure monitor and
 * diagnostics. The boxed Double and Boolean fields stay null until set, so readers can tell unset
 * apart from zero or false.
 */
package io.sentry;

public class SentryOptions {
    public Object serializer;
    /**
     * In milliseconds, so the default is 15 seconds.
     */
    public long flushTimeoutMillis = 15000;
    /**
     * Default cap of 30 queued items, passed on to EnvelopeSender.
     */
    public int maxQueueSize = 30;
    /**
     * Null until set, and hasValidPath treats null or empty as unusable.
     */
    public String cacheDirPath;
    public ILogger logger;
    public Object profilesSampler;
    /**
     * Null means no profiling rate was given.
     */
    public Double profilesSampleRate;
    public Object tracesSampler;
    /**
     * Null means no trace rate was given.
     */
    public Double tracesSampleRate;
    public Boolean enableTracing;
    // No pressure by default, so sample rates are used as given.
    public IBackpressureMonitor backpressureMonitor = () -> 0;
    /**
     * DEBUG has the lowest ordinal, so no level falls below this default.
     */
    public SentryLevel diagnosticLevel = SentryLevel.DEBUG;
    public boolean debug;
    public boolean attachStacktrace;

    public Object getSerializer() {
        return serializer;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public String getCacheDirPath() {
        return cacheDirPath;
    }

    public ILogger getLogger() {
        return logger;
    }

    public Object getProfilesSampler() {
        return profilesSampler;
    }

    public Double getProfilesSampleRate() {
        return profilesSampleRate;
    }

    public Object getTracesSampler() {
        return tracesSampler;
    }

    public Double getTracesSampleRate() {
        return tracesSampleRate;
    }

    public Boolean getEnableTracing() {
        return enableTracing;
    }

    public IBackpressureMonitor getBackpressureMonitor() {
        return backpressureMonitor;
    }

    public SentryLevel getDiagnosticLevel() {
        return diagnosticLevel;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAttachStacktrace() {
        return attachStacktrace;
    }
}

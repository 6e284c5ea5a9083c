package io.sentry.android.core;

public class l_2 {
    public io.sentry.SentryOptions q;
}

package io.sentry;

public interface e0_2 {
    Object getValue();
}

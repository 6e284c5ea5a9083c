package io.sentry;

public interface d0_2 {
    Object g();
}

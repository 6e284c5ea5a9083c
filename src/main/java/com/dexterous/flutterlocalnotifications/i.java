package com.dexterous.flutterlocalnotifications;

/** Outcome of a permission request: C() when one is already running, u(granted) when it ends. */
public interface i {
    void C();

    void u(boolean enabled);
}

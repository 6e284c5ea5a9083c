/*
 * Callback a permission request reports to: either one is already running, or the final granted
 * flag.
 */
package com.dexterous.flutterlocalnotifications;

/**
 * Outcome of a permission request: requestInProgress() when one is already running,
 * complete(granted) when it ends.
 */
public interface PermissionRequestListener {
    void requestInProgress();

    void complete(boolean enabled);
}

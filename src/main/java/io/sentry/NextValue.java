/*
 * Gives the next value from a source on each call.
 */
package io.sentry;

public interface NextValue {
    Object nextValue();
}

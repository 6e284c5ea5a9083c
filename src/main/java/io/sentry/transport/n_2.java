/*
 * Declares no fields or methods.
 */
package io.sentry.transport;

public class n_2 {
}

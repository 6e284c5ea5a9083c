/*
 * Each new id gets a fresh random UUID.
 */
package io.sentry.protocol;

import java.util.UUID;

public class SentryId {
    public final UUID uuid = UUID.randomUUID();
}

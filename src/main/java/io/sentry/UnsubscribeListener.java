/*
 * Called with the key of a subscription that was removed.
 */
package io.sentry;

public interface UnsubscribeListener {
    void onUnsubscribe(keys.SubscriptionKey key);
}

/*
 * Notified when a dispatch for a subscription key begins, ends or is cancelled.
 */
package handlers;

import subscription.SubscriptionKey;

public interface DispatchHandler {
    void onDispatchBegin(SubscriptionKey key);

    void onDispatchEnd(SubscriptionKey key);

    void onDispatchCancel(SubscriptionKey key);
}

/*
 * Notified with the SubscriptionKey of a subscription whose dispatch has completed.
 */
package listeners;

import subscription.SubscriptionKey;

public interface Callback {
    void onDispatchComplete(SubscriptionKey key);
}

/*
 * Called with the SubscriptionKey whose dispatch failed; no error detail is passed.
 */
package listeners;

import subscription.SubscriptionKey;

public interface ErrorCallback {
    void onDispatchError(SubscriptionKey key);
}

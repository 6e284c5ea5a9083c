/*
 * Decides for each SubscriptionKey whether a dispatch may go ahead; returning true allows it.
 */
package listeners;

import subscription.SubscriptionKey;

public interface DispatchFilter {
    boolean isDispatchable(SubscriptionKey key);
}

/*
 * Maps keys.SubscriptionKey to Subscription; keys compare by identity, so a lookup needs the same
 * key object.
 */
package subscriptions;

import java.util.HashMap;

public class SubscriptionStore {
    public final HashMap<keys.SubscriptionKey, messaging.Subscription> subscriptions = new HashMap<>();
}

/*
 * Pairs an optional Connection with the store of subscriptions by key.
 */
package subscriptions;

public class SubscriptionRegistry {
    // Null while disconnected.
    public messaging.Connection connection;
    public final SubscriptionStore store = new SubscriptionStore();
}

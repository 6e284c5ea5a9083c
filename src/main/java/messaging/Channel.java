/*
 * A transport call that takes a topic and the SubscriptionCallback that travels with it.
 */
package messaging;

/** The caller's transport. */
public interface Channel {
    void send(String topic, SubscriptionCallback callback);
}

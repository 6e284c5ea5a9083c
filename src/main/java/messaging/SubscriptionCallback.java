/*
 * Carries only an immutable kind number, which the transport receives alongside a topic.
 */
package messaging;

/** Handed to the transport with a send; kind 0 goes with an unsubscribe. */
public class SubscriptionCallback {
    public final int kind;

    public SubscriptionCallback(int kind) {
        this.kind = kind;
    }
}

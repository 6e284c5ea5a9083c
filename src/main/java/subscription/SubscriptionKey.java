/*
 * Holds its service in a mutable Object field; equals is not overridden, so keys compare by
 * identity.
 */
package subscription;

/** Names one subscription; service is the remote.ServiceProxy its cancel call goes through. */
public class SubscriptionKey {
    public Object service;

    public SubscriptionKey(Object service) {
        this.service = service;
    }
}

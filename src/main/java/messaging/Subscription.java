/*
 * An immutable record of the topic that one subscription listens on.
 */
package messaging;

public class Subscription {
    public final String topic;

    public Subscription(String topic) {
        this.topic = topic;
    }
}

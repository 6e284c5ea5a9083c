/*
 * Holds the Channel through which outgoing topics are sent; the field can be reassigned.
 */
package messaging;

public class Dispatcher {
    public Channel channel;

    public Dispatcher(Channel channel) {
        this.channel = channel;
    }
}

/*
 * Receives each event object as a success; ChannelTest collects these into a list.
 */
package messaging;

public interface EventSink {
    void success(Object event);
}

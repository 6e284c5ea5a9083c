/*
 * Holds a channel's name and codec in Object fields, so readers must cast them back.
 */
package shared;

/** A named message channel; codec is its messaging.MessageCodec. */
public class ChannelDescriptor {
    public Object name;
    public Object codec;

    public ChannelDescriptor(String name, messaging.MessageCodec codec) {
        this.name = name;
        this.codec = codec;
    }
}

/*
 * Holds two untyped fields whose meaning depends on kind. reply works only when r is a j1_2 and s
 * is a BinaryReply, as for kind 1; otherwise its casts throw ClassCastException.
 */
package io.sentry.internal.debugmeta;

/**
 * Kind 1 is the reply handed to a channel's message handler: r is the j1_2 that owns the channel
 * and s the BinaryReply that the answer goes to. As the audio event dispatcher, r is the Handler
 * that events are posted to (null for none) and s the listener they are delivered to.
 */
public class c_2 {
    public final int kind;
    public Object r;
    public Object s;

    public c_2(int kind, Object r, Object s) {
        this.kind = kind;
        this.r = r;
        this.s = s;
    }

    /** Encodes the handler's answer with the channel's codec and hands it to the BinaryReply. */
    public void reply(Object answer) {
        // The codec comes from the ChannelDescriptor stored as the j1_2's second field, so the
        // answer is encoded with the codec of the channel that received the message.
        shared.ChannelDescriptor channel = (shared.ChannelDescriptor) ((io.sentry.j1_2) r).second;
        ((replies.BinaryReply) s).reply(((messaging.MessageCodec) channel.codec).encodeMessage(answer));
    }
}

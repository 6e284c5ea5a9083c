/*
 * Converts between ByteBuffer messages and objects in both directions for one channel.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageCodec {
    Object decodeMessage(ByteBuffer message);

    ByteBuffer encodeMessage(Object message);
}

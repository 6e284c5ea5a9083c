/*
 * Sends back a reply buffer; ChannelTest shows a null buffer is passed when handling failed.
 */
package replies;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}

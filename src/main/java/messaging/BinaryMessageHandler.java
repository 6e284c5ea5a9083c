/*
 * Takes an incoming binary message and answers through the BinaryReply supplied with it.
 */
package messaging;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void handleBinaryMessage(ByteBuffer message, replies.BinaryReply reply);
}

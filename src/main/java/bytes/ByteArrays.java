/*
 * Shared empty array that buffers start from before their first reset.
 */
package bytes;

public final class ByteArrays {
    public static final byte[] RESET_BYTES = new byte[0];
}

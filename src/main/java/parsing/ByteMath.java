/*
 * Reads a big-endian 32-bit int from four bytes starting at offset.
 */
package parsing;

public final class ByteMath {
    public static int readInt(byte[] data, int offset) {
        // Each byte is masked to 0..255 before shifting; bytes 00 00 01 02 give 258, and a first
        // byte of 0xFF gives a negative int; fewer than four bytes throws
        // ArrayIndexOutOfBoundsException.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | data[offset + 3] & 0xFF;
    }
}

/*
 * Cursor over a byte array up to a limit. reset swaps in or reuses a buffer and rewinds to zero,
 * then reads advance position and assemble values in big-endian order. Reads are bounded only by
 * the array length, and bytesLeft reports what remains before limit.
 */
package bytes;

public class ParsableBytes {
    public byte[] data = ByteArrays.RESET_BYTES;
    public int position;
    public int limit;

    // Keeps the array when it is big enough, so repeated seeks do not allocate.
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        // Masking gives 0..255, so the byte -1 reads as 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the high byte is read first: bytes 0x12 then
        // 0x34 give 0x1234.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] out, int offset, int length) {
        System.arraycopy(data, position, out, offset, length);
        position += length;
    }
}

/*
 * Reads big-endian bit fields from a byte array with a bit cursor. readBits builds its value one
 * bit at a time, and like skipBits it moves position without comparing it to limit.
 */
package extractor;

public class BitReader {
    public byte[] data;
    public int limit;
    // In bits, most significant bit of each byte first.
    public int position;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void setPosition(int bitPosition) {
        position = bitPosition;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, position++) {
            // The byte index is position/8 and the bit shift is 7 minus position%8. For example,
            // reading 3 bits from 0xA0 (10100000) gives 101, which is 5.
            value = value << 1 | data[position >> 3] >> (7 - (position & 7)) & 1;
        }
        return value;
    }

    public void skipBits(int count) {
        position += count;
    }
}

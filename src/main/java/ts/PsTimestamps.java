/*
 * Extracts the 33-bit system clock reference base from a program stream pack header at the
 * buffer's position, and never moves that position.
 */
package ts;

import bytes.ParsableBytes;

public final class PsTimestamps {
    // MPEG-2 pack header: '01', SCR 32..30, marker, SCR 29..15 split by a marker, SCR 14..0 split by
    // markers, 9-bit extension, marker, 22-bit mux rate, two markers, then the stuffing byte.
    public static long readScrValue(ParsableBytes buffer) {
        byte[] d = buffer.data;
        int p = buffer.position;
        // Needs ten bytes, the '01' prefix and every marker bit set; otherwise it returns a
        // negative sentinel that no 33-bit result can equal.
        if (buffer.bytesLeft() < 10 || (d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0
                || (d[p + 5] & 1) == 0 || (d[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // Bytes 44 00 04 00 0C 01 xx xx 03 give SCR 1, from (0x0C & 0xF8) >> 3; the extension bits
        // are never read.
        return (d[p] & 0x38L) << 27 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) << 12
                | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}

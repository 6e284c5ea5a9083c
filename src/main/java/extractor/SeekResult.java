/*
 * Outcome of a timestamp seek: a type code, the timestamp found and the byte position to go to.
 */
package extractor;

public class SeekResult {
    // No clock was found in the scanned range.
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}

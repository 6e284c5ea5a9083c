/*
 * Converts 90 kHz tick counts to microseconds, e.g. 90000 ticks to 1000000.
 */
package bytes;

public class TimestampAdjuster {
    // 90 kHz clock: 9 ticks are 100 microseconds.
    public long adjustTsTimestamp(long ticks) {
        return ticks * 100 / 9;
    }
}

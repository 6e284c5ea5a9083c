/*
 * Returns milliseconds since the epoch from System.currentTimeMillis, which moves if the device
 * clock is changed.
 */
package runtime;

/** The wall clock. */
public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}

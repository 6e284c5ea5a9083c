/*
 * Argument check that throws IllegalArgumentException with the caller's message on null, and
 * otherwise passes the value through.
 */
package android.support.v4.media.session;

public final class Preconditions {
    /** Fails with message when value is null, else returns it. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}

/*
 * A null check that returns its argument unchanged, so calls can be chained.
 */
package preconditions;

public final class Requirements {
    private Requirements() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // The exception carries no message.
            throw new NullPointerException();
        }
        return reference;
    }
}

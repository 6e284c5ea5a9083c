/*
 * Static null checks that throw NullPointerException with a message naming the parameter or
 * expression, plus a null-safe equality test.
 */
package checks;

/** Null checks for values that must be present; a null fails at once with the name it was given. */
public final class Checks {

    private Checks() {}

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise first's equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }
}

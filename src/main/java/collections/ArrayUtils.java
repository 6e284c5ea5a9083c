/*
 * Wraps an array as an Iterable without copying; Arrays.asList gives a view backed by the array.
 */
package collections;

import java.util.Arrays;

public final class ArrayUtils {

    private ArrayUtils() {}

    public static Iterable asIterable(Object[] array) {
        return Arrays.asList(array);
    }
}

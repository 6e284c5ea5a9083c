/*
 * Holds NULL, one shared Placeholder instance; the class cannot be instantiated.
 */
package sentinel;

import symbols.Placeholder;

public final class Sentinels {
    public static final Placeholder NULL = new Placeholder();

    private Sentinels() {}
}

/*
 * Supplier interface; ContextProvider returns a fixed context through it.
 */
package inject;

/** Supplies one value on demand. */
public interface Callback {
    Object get();
}

/*
 * Returns the same stored context on every get; the public field can be replaced at any time.
 */
package inject;

/** Hands out the context it was given. */
public class ContextProvider implements Callback {
    public Object context;

    public ContextProvider(Object context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}

/*
 * Adds nothing of its own and passes the context straight to inject.ContextProvider.
 */
package providers;

/** The same provider as inject.ContextProvider, under the name ObjectHolder uses. */
public class ContextProvider extends inject.ContextProvider {
    public ContextProvider(Object context) {
        super(context);
    }
}

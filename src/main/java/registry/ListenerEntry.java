/*
 * Groups a filter, error and completion callbacks, a dispatch handler and an owner registry with
 * the keys they cover.
 */
package registry;

import handlers.DispatchHandler;
import io.sentry.j1_2;
import listeners.Callback;
import listeners.DispatchFilter;
import listeners.ErrorCallback;
import java.util.HashSet;
import java.util.Set;

/** The listeners registered for some keys of one owner registry (a j1_2 of kind 8). */
public class ListenerEntry {
    public DispatchFilter filter;
    public ErrorCallback errorCallback;
    public Callback callback;
    public DispatchHandler dispatchHandler;
    public j1_2 owner;
    /**
     * A raw HashSet, so a key that is added twice is held only once.
     */
    public final Set keys = new HashSet();
}

/*
 * A callback that receives a store Event and returns a result object to its caller.
 */
package lifecycle;

import store.Event;

public interface LifecycleCallback {
    Object invoke(Event event);
}

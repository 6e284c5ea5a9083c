/*
 * Maps a store Event to a result object.
 */
package functions;

import store.Event;

public interface Interceptor {
    Object invoke(Event event);
}

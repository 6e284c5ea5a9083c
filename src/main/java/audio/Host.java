/*
 * Holds the c_2 that audio events are dispatched through.
 */
package audio;

import io.sentry.internal.debugmeta.c_2;

public class Host {
    public c_2 eventDispatcher;

    public Host(c_2 eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}

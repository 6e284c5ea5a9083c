/*
 * An executor contract for immediate or delayed Runnables and for closing with a bounded wait;
 * isClosed can be checked before submitting.
 */
package store;

import java.util.concurrent.Future;

public interface ClosableExecutor {
    Future<?> submit(Runnable task);

    /** Runs task after delayMs. */
    Future<?> schedule(Runnable task, long delayMs);

    boolean isClosed();

    /** Closes, waiting up to millis for running tasks. */
    void close(long millis);
}

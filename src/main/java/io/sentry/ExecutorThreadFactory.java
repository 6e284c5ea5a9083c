/*
 * Thread factory whose kind decides daemon status. Kind 1 threads are daemons, and every other
 * kind makes ordinary threads that keep the JVM running until they finish.
 */
package io.sentry;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    public final int kind;

    public ExecutorThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task);
        // Kind 1 runs background work that must not keep the process alive.
        thread.setDaemon(kind == 1);
        return thread;
    }
}

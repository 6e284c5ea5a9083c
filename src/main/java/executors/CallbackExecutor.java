/*
 * Executor that posts each task to a Handler, so tasks run later, in order, on that Handler's
 * looper thread and never inline on the caller.
 */
package executors;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs each task on the thread of the Handler it holds. */
public class CallbackExecutor implements Executor {
    public final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}

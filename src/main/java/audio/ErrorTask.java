/*
 * Carries an exception and a kind so the error can be delivered later, on whatever thread runs the
 * task. When run, it casts the c_2 dispatcher's s to a Consumer and passes the exception to it.
 */
package audio;

import io.sentry.internal.debugmeta.c_2;
import java.util.function.Consumer;

public class ErrorTask implements Runnable {
    public final c_2 dispatcher;
    public final Exception error;
    public final int kind;

    public ErrorTask(c_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    // Kind 4 is the audio sink error, the only kind these files post.
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Any other kind does nothing.
        if (kind == 4) {
            ((Consumer<Exception>) dispatcher.s).accept(error);
        }
    }
}

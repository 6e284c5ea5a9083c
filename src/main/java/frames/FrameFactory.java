/*
 * Builds frame lists from stack traces, optionally dropping io.sentry frames, and hands out a new
 * TimeSource on each get call.
 */
package frames;

import java.util.ArrayList;

public class FrameFactory {
    /** The stack's frames, innermost first; without includeOwn, frames of io.sentry are left out. */
    public ArrayList getStackFrames(StackTraceElement[] stack, boolean includeOwn) {
        ArrayList frames = new ArrayList();
        for (StackTraceElement frame : stack) {
            // The prefix includes the trailing dot, so a class in a package such as io.sentryx is
            // kept.
            if (includeOwn || !frame.getClassName().startsWith("io.sentry.")) {
                frames.add(frame);
            }
        }
        return frames;
    }

    public runtime.TimeSource get() {
        return new runtime.TimeSource();
    }
}

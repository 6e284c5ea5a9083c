/*
 * Delivers one events.Event when run, using the owner whose first field holds the sink and the
 * event captured at construction.
 */
package tasks;

/** Kind 0 runs on the owner's Handler and gives the event to the sink the owner holds in first. */
public class CallbackRunnable implements Runnable {
    public final int kind;
    public final io.sentry.j1_2 owner;
    public final events.Event event;

    public CallbackRunnable(int kind, io.sentry.j1_2 owner, events.Event event) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void run() {
        // The sink is read when the task runs, so an event posted before a cancel is dropped.
        messaging.EventSink sink = (messaging.EventSink) owner.first;
        // If no sink is set when the task runs, the event is discarded rather than kept for later.
        if (sink != null) {
            sink.success(event);
        }
    }
}

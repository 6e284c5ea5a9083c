/*
 * State of one fragment manager. Active fragments are keyed by their who string, launched
 * intent-sender requests are matched back to fragments through that string, and queued actions run
 * when executePendingActions drains them. Every manager shares the host, which leads to the
 * activity.
 */
package fragments;

import java.util.ArrayDeque;
import java.util.HashMap;

/** One fragment manager: a child manager has the fragment it belongs to as parent. */
public class FragmentManagerState {
    public final Fragment parent;
    public final FragmentActivityHost host;
    /**
     * The j1_2 is built with this manager as its argument.
     */
    public final io.sentry.j1_2 lifecycleDispatcher = new io.sentry.j1_2(this);
    /**
     * Oldest request first; ArrayDeque rejects null elements.
     */
    public final ArrayDeque<IntentSenderRequest> launchedIntentSenders = new ArrayDeque<>();
    public final HashMap<String, Fragment> active = new HashMap<>();
    // The manager keeps its fragments itself, so it is its own store.
    public final FragmentManagerState fragmentStore = this;
    public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

    public FragmentManagerState(FragmentActivityHost host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public Fragment findFragmentByWho(String who) {
        // Returns null for an unknown who, so a result for a fragment that is gone finds nothing.
        return active.get(who);
    }

    // Each action leaves the queue before it runs, so it runs once, even if it queues more.
    public void executePendingActions() {
        for (Runnable action; (action = pendingActions.poll()) != null; ) {
            action.run();
        }
    }
}

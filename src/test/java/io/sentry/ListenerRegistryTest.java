/*
 * Robolectric tests of a registry that routes dispatch callbacks to the ListenerEntry mapped to a
 * SubscriptionKey and cancels remote subscriptions over a binder. The tests reach into the
 * registry's first and second maps directly to seed or check entries. all() fires every callback
 * for one key and returns the filter's answer.
 */
package io.sentry;

import static org.junit.Assert.*;

import android.os.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import registry.ListenerEntry;
import remote.ServiceProxy;
import subscription.*;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistryTest {
    static class Rec implements listeners.Callback, listeners.DispatchFilter, listeners.ErrorCallback, handlers.DispatchHandler {
        final List<String> calls = new ArrayList<>();
        /**
         * Returns the result of calls.add, which is always true.
         */
        public boolean isDispatchable(SubscriptionKey k) { return calls.add("filter"); }
        public void onDispatchComplete(SubscriptionKey k) { calls.add("complete"); }
        public void onDispatchError(SubscriptionKey k) { calls.add("error"); }
        public void onDispatchBegin(SubscriptionKey k) { calls.add("begin"); }
        public void onDispatchEnd(SubscriptionKey k) { calls.add("end"); }
        public void onDispatchCancel(SubscriptionKey k) { calls.add("cancel"); }
    }

    static class Remote extends Binder {
        final List<String> seen = new ArrayList<>();
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Throwing here lets the test see how a failed transaction surfaces.
            if (fail) throw new RemoteException("gone");
            data.enforceInterface(ServiceProxy.DESCRIPTOR);
            // Records the transaction code and whether it was sent one-way, after checking the
            // ServiceProxy descriptor.
            return seen.add(code + "/" + (flags == IBinder.FLAG_ONEWAY));
        }
    }

    private static boolean all(j1_2 reg, SubscriptionKey key) {
        reg.onDispatchBegin(key);
        reg.onDispatchEnd(key);
        reg.onDispatchCancel(key);
        reg.onDispatchComplete(key);
        reg.onDispatchError(key);
        return reg.isDispatchable(key);
    }

    @Test
    public void dispatchGoesToEntry() {
        j1_2 reg = new j1_2(8);
        Rec rec = new Rec();
        ListenerEntry entry = new ListenerEntry();
        entry.filter = rec;
        entry.errorCallback = rec;
        entry.callback = rec;
        entry.dispatchHandler = rec;
        SubscriptionKey key = new SubscriptionKey(null);
        ((HashMap) reg.second).put(key, entry);

        assertTrue(all(reg, key));
        assertEquals(List.of("begin", "end", "cancel", "complete", "error", "filter"), rec.calls);
        // An unmapped key reaches no handler and the filter answers false, so the call count stays
        // 6.
        assertFalse(all(reg, new SubscriptionKey(null)));
        assertEquals(6, rec.calls.size());
    }

    @Test
    public void cancelSendsOneOnewayCall() {
        Remote binder = new Remote();
        SubscriptionKey key = new SubscriptionKey(new ServiceProxy(binder));
        j1_2 reg = new j1_2(8);
        ListenerEntry entry = new ListenerEntry();
        entry.owner = reg;
        entry.keys.add(key);
        HashMap second = (HashMap) reg.second;
        second.put(key, entry);

        // The key is both mapped and listed in entry.keys, so one one-way transaction with code 1
        // is sent and the mapping is dropped; the key also leaves entry.keys, which the next step
        // relies on.
        reg.cancelEntry(key);
        assertEquals(List.of("1/true"), binder.seen);
        assertFalse(second.containsKey(key));
        // Mapped, but not in entry.keys: no call.
        second.put(key, entry);
        reg.cancelEntry(key);
        assertEquals(1, binder.seen.size());
        assertTrue(second.containsKey(key));

        ((HashMap) reg.first).put(entry, "");
        // removeEntry clears the key from second and the entry from first.
        reg.removeEntry(key);
        assertTrue(second.isEmpty() && ((HashMap) reg.first).isEmpty());

        binder.fail = true;
        // The binder's RemoteException comes back as the cause of a RemoteCallException.
        Exception e = assertThrows(RemoteCallException.class, () -> j1_2.cancelBinderCall(key));
        assertEquals("gone", e.getCause().getMessage());
    }
}

/*
 * Lock-free holder of one value that may be null. getValue turns the stored sentinel back into
 * null, while compareAndSet compares raw stored values, so a caller that expects a null state must
 * pass Sentinels.NULL.
 */
package flow;

import java.util.concurrent.atomic.AtomicReference;
import sentinel.Sentinels;

/** Holds a state; null is stored as Sentinels.NULL, so compareAndSet takes stored values. */
public final class AtomicStateRef {
    private final AtomicReference<Object> ref;

    public AtomicStateRef(Object initial) {
        ref = new AtomicReference<>(initial == null ? Sentinels.NULL : initial);
    }

    public Object getValue() {
        Object value = ref.get();
        return value == Sentinels.NULL ? null : value;
    }

    // Compares by identity, like AtomicReference.
    public boolean compareAndSet(Object expected, Object next) {
        // Returns false and changes nothing when the stored object is not the same instance as
        // expected.
        return ref.compareAndSet(expected, next);
    }
}

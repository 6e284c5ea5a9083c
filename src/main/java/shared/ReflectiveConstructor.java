/*
 * An ObjectConstructor that creates instances by reflection, either through a Constructor or
 * through Gson's UnsafeAllocator, depending on kind.
 */
package shared;

import com.google.gson.internal.UnsafeAllocator;
import creation.ObjectConstructor;
import java.lang.reflect.Constructor;

// Kind 6 calls a no-arg Constructor; kind 7 allocates a Class without running any constructor.
public class ReflectiveConstructor implements ObjectConstructor {
    public final int kind;
    public final Object target;

    public ReflectiveConstructor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object construct() {
        try {
            // Every kind other than 6 takes the allocator path; a target of the wrong type fails
            // its cast with ClassCastException, which the catch below wraps.
            return kind == 6 ? ((Constructor<?>) target).newInstance() : UnsafeAllocator.INSTANCE.newInstance((Class<?>) target);
        } catch (Exception e) {
            // Any exception, including one thrown inside the constructor body, is wrapped with the
            // target's text in the message.
            throw new RuntimeException("Unable to create an instance of " + target, e);
        }
    }
}

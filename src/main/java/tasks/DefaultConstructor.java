/*
 * An ObjectConstructor that returns a fresh, empty collection whose type is picked by kind on
 * every construct call.
 */
package tasks;

import com.google.gson.internal.LinkedTreeMap;
import creation.ObjectConstructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class DefaultConstructor implements ObjectConstructor {
    public final int kind;

    public DefaultConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            // Gson's LinkedTreeMap keeps keys in insertion order.
            case 11: return new LinkedTreeMap<>();
            case 12: return new TreeSet<>();
            case 13: return new LinkedHashSet<>();
            case 14: return new ArrayDeque<>();
            // For example, kind 15 returns a new empty ArrayList on each call, never a shared
            // instance.
            case 15: return new ArrayList<>();
            case 16: return new ConcurrentSkipListMap<>();
            case 17: return new ConcurrentHashMap<>();
            case 18: return new TreeMap<>();
            // Every kind outside 11 to 18, such as 0, falls through to an empty LinkedHashMap.
            default: return new LinkedHashMap<>();
        }
    }
}

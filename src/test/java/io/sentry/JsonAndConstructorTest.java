/*
 * Plain JUnit tests of two paths: streaming JSON into a value stack held by an ObjectHolder, and
 * building object constructors for declared types. read feeds a JsonObjectReader to readJsonValue,
 * and the tests inspect the last stack entry. creator asks a j1_2 built with an empty map and list
 * for a constructor, and make runs it. A type that cannot be built therefore fails only when
 * construct is called.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.wrapper.ObjectHolder;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import types.TypeRef;

public class JsonAndConstructorTest {
    enum Color { RED, BLUE }

    static class NoArgs { int x = 7; }

    static class NeedsArg { int x = 7; NeedsArg(int x) {} }

    private static ObjectHolder read(String json) {
        ObjectHolder holder = new ObjectHolder(23);
        holder.readJsonValue(new JsonObjectReader(new StringReader(json)));
        return holder;
    }

    private static creation.ObjectConstructor creator(Type type) {
        return new j1_2(0, new HashMap<>(), new ArrayList<>()).createTypeAdapter(new TypeRef<>(type));
    }

    private static Object make(Type type) {
        return creator(type).construct();
    }

    @Test
    public void readsNestedJsonIntoMapsAndLists() {
        Object tree = read("{\"z\":[1,\"x\",true,null,[],{\"b\":2.5}],\"a\":{\"d\":9999999999},\"e\":null}")
                .peekLast().getValue();
        Map<String, Object> expected = new LinkedHashMap<>();
        // Arrays.asList is used because the list holds a null, which List.of rejects; integers
        // that fit an int come back as Integer, 9999999999 as Long and 2.5 as Double.
        expected.put("z", Arrays.asList(1, "x", true, null, List.of(), Map.of("b", 2.5)));
        expected.put("a", Map.of("d", 9999999999L));
        expected.put("e", null);
        assertEquals(expected, tree);
        // Key order is the document order z, a, e rather than sorted order, and the null-valued e
        // is kept as an entry.
        assertEquals(List.of("z", "a", "e"), new ArrayList<>(((Map<?, ?>) tree).keySet()));
    }

    @Test
    public void bareScalarIsTheValueAndBareNullLeavesAnEmptyStack() {
        assertEquals("hi", read("\"hi\"").peekLast().getValue());
        ObjectHolder nothing = read("null");
        // A bare null pushes nothing, so peekLast is null and the target list stays empty.
        assertNull(nothing.peekLast());
        assertTrue(((List<?>) nothing.target).isEmpty());
    }

    @Test
    public void createsInstancesForEachKindOfType() {
        assertEquals(7, ((NoArgs) make(NoArgs.class)).x);
        // No constructor runs, so the field initializer does not either.
        assertEquals(0, ((NeedsArg) make(NeedsArg.class)).x);
        // Each abstract collection type maps to one fixed concrete class.
        assertEquals(TreeSet.class, make(SortedSet.class).getClass());
        assertEquals(LinkedHashSet.class, make(Set.class).getClass());
        assertEquals(ArrayDeque.class, make(Queue.class).getClass());
        assertEquals(ArrayList.class, make(Collection.class).getClass());
        assertEquals(ConcurrentSkipListMap.class, make(ConcurrentNavigableMap.class).getClass());
        assertEquals(ConcurrentHashMap.class, make(ConcurrentMap.class).getClass());
        assertEquals(TreeMap.class, make(SortedMap.class).getClass());
        // A raw Map or String keys give LinkedTreeMap, while Integer keys give LinkedHashMap, so
        // the choice follows the key type.
        assertEquals(LinkedTreeMap.class, make(Map.class).getClass());
        assertEquals(LinkedTreeMap.class, make(new TypeToken<Map<String, Color>>() {}.getType()).getClass());
        assertEquals(LinkedHashMap.class, make(new TypeToken<Map<Integer, Color>>() {}.getType()).getClass());
        EnumSet<?> set = (EnumSet<?>) make(new TypeToken<EnumSet<Color>>() {}.getType());
        // The set is made empty, so its complement is every constant.
        assertEquals(EnumSet.allOf(Color.class), EnumSet.complementOf((EnumSet) set));
        EnumMap map = (EnumMap) make(new TypeToken<EnumMap<Color, String>>() {}.getType());
        map.put(Color.RED, "r");
        // Putting a key of another enum throws, showing the map was made for Color as its key
        // type.
        assertThrows(ClassCastException.class, () -> map.put(Thread.State.NEW, "n"));
    }

    @Test
    public void uninstantiableTypesFailWhenConstructed() throws Exception {
        assertTrue(j1_2.instantiationError(Runnable.class).startsWith("Interfaces can't"));
        for (Class<?> c : new Class<?>[] {Runnable.class, Number.class}) {
            // Getting the constructor does not throw; the failure waits for construct and carries
            // the same text as instantiationError.
            creation.ObjectConstructor failing = creator(c);
            assertEquals(j1_2.instantiationError(c), assertThrows(JsonIOException.class, failing::construct).getMessage());
        }
        // java.base does not open this package, so its private constructor can't be made accessible.
        String message = assertThrows(JsonIOException.class,
                creator(Class.forName("jdk.internal.misc.Unsafe"))::construct).getMessage();
        assertTrue(message, message.startsWith("Failed making constructor 'jdk.internal.misc.Unsafe#Unsafe()' accessible"));
        assertTrue(message, message.endsWith("Troubleshooting.md#reflection-inaccessible"));
    }
}

/*
 * Builds readable text about reflective constructors and their failures for use in error messages.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.stream.Collectors;

public class ReflectionHelper {
    public static String describeConstructor(Constructor<?> constructor) {
        Class<?> owner = constructor.getDeclaringClass();
        // The owner's full name, '#', its simple name, then the simple names of the parameter
        // types in parentheses: a constructor of a.B taking (int, String) gives "a.B#B(int,
        // String)", and one with no parameters gives "a.B#B()".
        return owner.getName() + "#" + owner.getSimpleName() + Arrays.stream(constructor.getParameterTypes())
                .map(Class::getSimpleName).collect(Collectors.joining(", ", "(", ")"));
    }

    // Matched by name: the module system's exception class is missing on Android.
    public static String troubleshootingNote(Exception e) {
        // Any other exception yields an empty string, so callers can append the result without
        // checking it.
        return e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")
                ? "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible" : "";
    }
}

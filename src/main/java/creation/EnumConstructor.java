/*
 * Creates empty enum collections for a parameterized type: kind 0 gives an EnumSet and any other
 * kind an EnumMap, both keyed by the type's first type argument. type must be a ParameterizedType
 * whose first argument is a Class, or the casts throw ClassCastException.
 */
package creation;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public class EnumConstructor implements ObjectConstructor {
    public final Type type;
    public final int kind;

    public EnumConstructor(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object construct() {
        // Both need the enum class, the type's first argument (EnumMap's key type).
        Class elementType = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
        // For example, EnumSet<Color> gives EnumSet.noneOf(Color.class), and EnumMap<Color, V>
        // gives new EnumMap(Color.class).
        return kind == 0 ? EnumSet.noneOf(elementType) : new EnumMap(elementType);
    }
}

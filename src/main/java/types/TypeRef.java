/*
 * Pairs a Type with the raw Class that Gson's TypeToken derives from it, so List<String> gives
 * List.
 */
package types;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public class TypeRef<T> {
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    public TypeRef(Type type) {
        this.type = type;
        this.rawType = (Class<? super T>) TypeToken.get(type).getRawType();
    }
}

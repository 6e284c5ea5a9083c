/*
 * An ObjectConstructor that keeps a prepared message and throws it as JsonIOException on every
 * construct call, so the failure surfaces only when an instance is actually requested.
 */
package shared;

import com.google.gson.JsonIOException;
import creation.ObjectConstructor;

// Kind 2: the type can't be instantiated; kind 3: its constructor can't be made accessible.
public class FailureConstructor implements ObjectConstructor {
    public final String message;
    public final int kind;

    public FailureConstructor(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}

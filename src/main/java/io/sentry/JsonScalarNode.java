/*
 * Leaf node holding a single parsed value, which may be null.
 */
package io.sentry;

public class JsonScalarNode implements JsonNode {
    public final Object value;

    public JsonScalarNode(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}

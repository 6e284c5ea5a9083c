/*
 * Node whose value is a member name string.
 */
package io.sentry;

public class JsonNameNode implements JsonNode {
    public final String name;

    public JsonNameNode(String name) {
        this.name = name;
    }

    @Override
    public Object getValue() {
        return name;
    }
}

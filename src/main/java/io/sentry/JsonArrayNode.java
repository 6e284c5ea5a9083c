/*
 * JSON array node whose value is the live, insertion-ordered item list itself.
 */
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class JsonArrayNode implements JsonNode {
    public final List<Object> items = new ArrayList<>();

    @Override
    public Object getValue() {
        return items;
    }
}

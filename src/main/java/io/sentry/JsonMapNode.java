/*
 * JSON object node; LinkedHashMap keeps members in the order they were added.
 */
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMapNode implements JsonNode {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    @Override
    public Object getValue() {
        return entries;
    }
}

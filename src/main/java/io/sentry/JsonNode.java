/*
 * Common interface for parse tree nodes; getValue gives the Java value.
 */
package io.sentry;

public interface JsonNode {
    Object getValue();
}

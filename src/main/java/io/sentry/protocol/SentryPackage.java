/*
 * Name and version of a package, with value equality so identical entries collapse in sets and
 * maps.
 */
package io.sentry.protocol;

import java.util.Objects;

public class SentryPackage {
    public final String name;
    public final String version;

    public SentryPackage(String name, String version) {
        this.name = name;
        this.version = version;
    }

    // Equal by name and version, so a set keeps each package once.
    @Override
    public boolean equals(Object o) {
        // The pattern instanceof also rejects null, and Objects.equals lets either field be null.
        return o instanceof SentryPackage p && Objects.equals(name, p.name) && Objects.equals(version, p.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping the hashCode contract.
        return Objects.hash(name, version);
    }
}

/*
 * Immutable pair of SDK name and version reported in envelope headers.
 */
package io.sentry.protocol;

public class SdkVersion {
    public final String name;
    public final String version;

    public SdkVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

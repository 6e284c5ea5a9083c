/*
 * Loads debug metadata entries as a raw list.
 */
package io.sentry.internal.debugmeta;

import java.util.List;

public interface IDebugMetaLoader {
    List loadDebugMeta();
}

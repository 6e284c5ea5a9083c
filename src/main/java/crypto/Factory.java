/*
 * Makes an object for the named algorithm, or fails with GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface Factory {
    Object createWithAnyProvider(String algorithm) throws GeneralSecurityException;
}

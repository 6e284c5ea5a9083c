/*
 * Builds an engine for an algorithm from one given provider; failures surface as
 * GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** The caller's engine, e.g. Cipher.getInstance(algorithm, provider). */
public interface ProviderEngine {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}

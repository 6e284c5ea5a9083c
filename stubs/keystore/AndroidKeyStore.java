/*
 * In-memory test double for the device keystore providers, holding generated RSA pairs in a static
 * map by alias for the run.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a device's keystore (providers "AndroidKeyStore" and "AndroidKeyStoreBCWorkaround"),
 * which the JVM lacks. Key pairs live in memory for the run. Tests add both providers with
 * Security.addProvider, as the device's system does.
 */
public class AndroidKeyStore extends Provider {

    static final Map<String, KeyPair> PAIRS = new ConcurrentHashMap<>();

    public AndroidKeyStore() {
        super("AndroidKeyStore", "1", "in-memory device keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    /** Hands RSA/ECB/PKCS1Padding on to the JDK's RSA cipher, whose default padding is PKCS1. */
    public static class BCWorkaround extends Provider {
        public BCWorkaround() {
            super("AndroidKeyStoreBCWorkaround", "1", "JDK RSA cipher");
            Service jdk = Security.getProvider("SunJCE").getService("Cipher", "RSA");
            putService(new Service(this, "Cipher", "RSA/ECB/PKCS1Padding", jdk.getClassName(), null, null) {
                public Object newInstance(Object param) throws NoSuchAlgorithmException {
                    return jdk.newInstance(param);
                }
            });
        }
    }

    public static class Store extends KeyStoreSpi {
        public Key engineGetKey(String alias, char[] password) {
            KeyPair pair = PAIRS.get(alias);
            return pair == null ? null : pair.getPrivate();
        }
        public Certificate engineGetCertificate(String alias) {
            KeyPair pair = PAIRS.get(alias);
            return pair == null ? null : new PublicKeyCertificate(pair.getPublic());
        }
        /**
         * Returns null here, unlike the device keystore, which gives the certificate chain of a
         * key entry.
         */
        public Certificate[] engineGetCertificateChain(String alias) { return null; }
        /**
         * Null here, while the device keystore reports the entry's creation date.
         */
        public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Throws here, while the device keystore accepts imported key entries.
         */
        public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { throw new UnsupportedOperationException(); }
        public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { throw new UnsupportedOperationException(); }
        public void engineSetCertificateEntry(String a, Certificate c) { throw new UnsupportedOperationException(); }
        public void engineDeleteEntry(String alias) { PAIRS.remove(alias); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(PAIRS.keySet()); }
        public boolean engineContainsAlias(String alias) { return PAIRS.containsKey(alias); }
        public int engineSize() { return PAIRS.size(); }
        public boolean engineIsKeyEntry(String alias) { return PAIRS.containsKey(alias); }
        public boolean engineIsCertificateEntry(String alias) { return false; }
        public String engineGetCertificateAlias(Certificate c) { return null; }
        public void engineStore(OutputStream out, char[] password) { throw new UnsupportedOperationException(); }
        public void engineLoad(InputStream in, char[] password) {}
    }

    public static class Generator extends KeyPairGeneratorSpi {
        KeyGenParameterSpec spec;
        public void initialize(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator jdk = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                // A device makes 2048-bit RSA keys unless the spec asks otherwise.
                jdk.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = jdk.generateKeyPair();
                PAIRS.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (GeneralSecurityException e) {
                throw new ProviderException(e);
            }
        }
    }

    // A device answers with an X.509 certificate; callers use only its public key.
    static class PublicKeyCertificate extends Certificate {
        final PublicKey key;
        PublicKeyCertificate(PublicKey key) { super("X.509"); this.key = key; }
        public PublicKey getPublicKey() { return key; }
        /**
         * Throws here, whereas a device certificate gives its X.509 encoding.
         */
        public byte[] getEncoded() throws CertificateEncodingException { throw new CertificateEncodingException("not encoded"); }
        public void verify(PublicKey k) { throw new UnsupportedOperationException(); }
        public void verify(PublicKey k, String p) { throw new UnsupportedOperationException(); }
        public String toString() { return key.toString(); }
    }
}

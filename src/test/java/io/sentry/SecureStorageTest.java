/*
 * Robolectric tests of storage that keeps an RSA key pair under one alias in the device keystore
 * and unwraps AES keys with it. Both keystore providers are installed fresh before each test. The
 * first test deletes the alias, so construction must generate the key.
 */
package io.sentry;

import static org.junit.Assert.*;

import android.content.Context;
import java.security.*;
import java.util.Locale;
import javax.crypto.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {

    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installDeviceKeyStore() {
        // One left by another sandbox would hold that sandbox's classes.
        for (Provider p : new Provider[] {new keystore.AndroidKeyStore(), new keystore.AndroidKeyStore.BCWorkaround()}) {
            Security.removeProvider(p.getName());
            Security.addProvider(p);
        }
    }

    @Test
    public void storageKeyIsMadeOnceAndUnwrapsAesKeys() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Deleting this alias forces the next construction to make a new pair.
        String alias = new j1_2(0, null, context).getStorageKey();
        keyStore.deleteEntry(alias);
        // en_US, not the English the key is made under.
        Locale before = Locale.getDefault();

        j1_2 storage = new j1_2(context, 0);
        // Construction leaves the default locale as it found it.
        assertEquals(before, Locale.getDefault());
        Key key = keyStore.getKey(alias, null);
        new j1_2(context, 0);
        // A second construction reuses the stored pair instead of making another, so the same key
        // object comes back.
        assertSame(key, keyStore.getKey(alias, null));

        SecretKey aes = KeyGenerator.getInstance("AES").generateKey();
        Cipher wrap = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE");
        wrap.init(Cipher.WRAP_MODE, keyStore.getCertificate(alias).getPublicKey());
        // A key wrapped with the stored public key under RSA/ECB/PKCS1Padding must round-trip
        // through decryptKey.
        assertEquals(aes, storage.decryptKey(wrap.wrap(aes)));
    }

    @Test
    public void decryptKeyWithoutStoredKeyFails() {
        try {
            // No pair exists under this alias, so decryptKey throws with the alias in its message.
            new j1_2(0, "no.alias", context).decryptKey(new byte[256]);
            fail();
        } catch (Exception e) {
            assertEquals("No key found under alias: no.alias", e.getMessage());
        }
    }
}

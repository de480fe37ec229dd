/*
 * Keeps each person's token encrypted in its own file and binds the ciphertext to the person's
 * name. read finds the file through fileFor and decrypts it with the key from keySource. keySource
 * calls key once per store, on first read, and key falls back to fileKey when the Android key
 * store path fails.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The people's music tokens, one file each in noBackupFilesDir/music_tokens: a version byte (1), the 12-byte
 * IV and the AES/GCM ciphertext with its tag; the person is the associated data. The key is the app's
 * "music_tokens" key in the Android key store, or, where the device has no key store, one kept in
 * noBackupFilesDir/music_tokens.key.
 */
public final class TokenStore {
    public static final TokenStoreProvider PROVIDER = new TokenStoreProvider();
    public static final String KEY_ALIAS = "music_tokens";

    public final File dir;
    public final Lazy keySource;

    public TokenStore(Context context) {
        dir = new File(context.getNoBackupFilesDir(), "music_tokens");
        File keyFile = new File(context.getNoBackupFilesDir(), "music_tokens.key");
        // Lazy, so no key store work happens until the first read, and an exception from key or
        // fileKey surfaces from read.
        keySource = LazyKt.lazy(() -> key(keyFile));
    }

    /** The person's token file; a name that is not a plain file name is refused. */
    public File fileFor(String person) {
        // Requires at least one character, no slash and no leading dot, so ".", ".." and "a/b" are
        // refused and the file always lies directly in dir, while "a.b" is accepted. A null name
        // throws NullPointerException here.
        if (!person.matches("[A-Za-z0-9_@+-][A-Za-z0-9._@+-]*")) {
            throw new IllegalArgumentException("Not a person's name: " + person);
        }
        return new File(dir, person);
    }

    /** The person's token; null when there is none, or when it does not decrypt for this person. */
    public String read(String person) {
        File file = fileFor(person);
        try {
            byte[] stored = Files.readAllBytes(file.toPath());
            // Byte 0 is the version and bytes 1 to 12 are the IV, which goes into a 128-bit-tag
            // GCM spec; shorter files or other versions read as no token.
            if (stored.length < 13 || stored[0] != 1) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, (Key) keySource.getValue(), new GCMParameterSpec(128, stored, 1, 12));
            // The name must match the one used when encrypting, otherwise the tag check fails and
            // read returns null.
            cipher.updateAAD(person.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(Arrays.copyOfRange(stored, 13, stored.length)), StandardCharsets.UTF_8);
        } catch (IOException | GeneralSecurityException e) {
            return null;
        }
    }

    private static Key key(File keyFile) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // A key is generated only while the alias is absent, so every later store reuses the
            // same key.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(new android.security.keystore.KeyGenParameterSpec.Builder(KEY_ALIAS,
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                return generator.generateKey();
            }
            return keyStore.getKey(KEY_ALIAS, null);
        } catch (GeneralSecurityException | IOException noKeyStore) {
            return fileKey(keyFile);
        }
    }

    private static Key fileKey(File keyFile) {
        try {
            if (!keyFile.exists()) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                // Creates the parent directory if it is missing; the result is ignored, and a
                // failed write is caught below.
                keyFile.getParentFile().mkdirs();
                Files.write(keyFile.toPath(), generator.generateKey().getEncoded());
            }
            // The stored bytes are used as a raw AES key, so a file written earlier is read back
            // and not generated again.
            return new SecretKeySpec(Files.readAllBytes(keyFile.toPath()), "AES");
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("No key for the music tokens", e);
        }
    }
}

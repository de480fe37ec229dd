/*
 * Returns a Cipher for the transformation from the given provider, or from the platform's lookup
 * when provider is null. An unknown transformation or padding throws the checked exception.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/** Makes ciphers, from a given provider or the platform's. */
public final class ConverterFactory {
    public Object getInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }
}

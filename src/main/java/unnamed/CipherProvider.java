/*
 * Gives out ciphers by transformation name and fails with the standard lookup exceptions.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import javax.crypto.NoSuchPaddingException;

/** Makes ciphers by transformation name. */
public interface CipherProvider {
    Object getCipherInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

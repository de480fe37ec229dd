/*
 * Each build asks the KeysetManager for its current KeysetHandle, which Tink may refuse with
 * GeneralSecurityException.
 */
package unnamed;

import com.google.crypto.tink.KeysetManager;
import java.security.GeneralSecurityException;

/** Builds the keyset a manager holds. */
public final class KeysetBuilder {
    public final KeysetManager manager;

    public KeysetBuilder(KeysetManager manager) {
        this.manager = manager;
    }

    public KeysetData build() throws GeneralSecurityException {
        return new KeysetData(manager.getKeysetHandle());
    }
}

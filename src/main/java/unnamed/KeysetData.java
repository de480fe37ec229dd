/*
 * Holds the KeysetHandle that KeysetBuilder produces and that KeyHandle.fromKeyset reads.
 */
package unnamed;

import com.google.crypto.tink.KeysetHandle;

/** A built keyset. */
public final class KeysetData {
    public final KeysetHandle keyset;

    public KeysetData(KeysetHandle keyset) {
        this.keyset = keyset;
    }
}

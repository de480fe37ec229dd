/*
 * Wraps a Tink KeysetHandle. The only way to make one is fromKeyset, which takes the handle from a
 * KeysetData.
 */
package unnamed;

import com.google.crypto.tink.KeysetHandle;

/** A handle to use a keyset's keys through. */
public final class KeyHandle {
    public final KeysetHandle handle;

    private KeyHandle(KeysetHandle handle) {
        this.handle = handle;
    }

    public static KeyHandle fromKeyset(KeysetData keyset) {
        return new KeyHandle(keyset.keyset);
    }
}

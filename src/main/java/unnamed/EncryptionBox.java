/*
 * Immutable encryption settings; defaultIv is stored by reference, so changes to the caller's
 * array show through.
 */
package unnamed;

/** A track's encryption settings: whether samples are encrypted, the per-sample IV size, and the IV when that size is 0. */
public final class EncryptionBox {
    public final boolean enabled;
    public final int ivSize;
    public final byte[] defaultIv;

    public EncryptionBox(boolean enabled, int ivSize, byte[] defaultIv) {
        this.enabled = enabled;
        this.ivSize = ivSize;
        this.defaultIv = defaultIv;
    }
}

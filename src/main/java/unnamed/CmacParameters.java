/*
 * Holds the AES-CMAC key and tag sizes in bytes. The constructor accepts any values, and only
 * validate enforces the ranges.
 */
package unnamed;

/** AES-CMAC parameters: the key and tag sizes. */
public final class CmacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;

    public CmacParameters(int keySizeBytes, int tagSizeBytes) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
    }

    /** Keys of 16 or 32 bytes, tags of 10 to 16 bytes. */
    public void validate() {
        // A 24-byte key fails here; in the next check, tags of 10 and 16 bytes pass while 9 and 17
        // fail.
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new IllegalArgumentException("Invalid key size " + keySizeBytes);
        }
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new IllegalArgumentException("Invalid tag size " + tagSizeBytes);
        }
    }
}

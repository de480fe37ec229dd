/*
 * Holds the encryption boxes indexed by sample description; the array is stored as passed, without
 * a copy.
 */
package unnamed;

/** A fragmented MP4 track's encryption box for each sample description. */
public final class Track {
    public final EncryptionBox[] encryptionBoxes;

    public Track(EncryptionBox[] encryptionBoxes) {
        this.encryptionBoxes = encryptionBoxes;
    }
}

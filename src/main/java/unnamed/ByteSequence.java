/*
 * Forwards byte-range checks to LiteralBytes, so callers need not name that class.
 */
package unnamed;

/** Range checks of byte sequences. */
public final class ByteSequence {
    private ByteSequence() {
    }

    public static int checkRange(int start, int end, int size) {
        return LiteralBytes.checkRange(start, end, size);
    }
}

/*
 * Validates an offset and a count against a size before I/O, throwing
 * ArrayIndexOutOfBoundsException with all three values in the message.
 */
package unnamed;

/** Checks of I/O arguments. */
public final class Util {
    private Util() {
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        // OR-ing offset and count catches either one being negative through the sign bit, and size
        // - offset < count avoids the overflow that offset + count could hit; for example, size
        // 10, offset 8 and count 3 fail because 2 < 3.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}

/*
 * Copies the array on the way in and on the way out, so the caller's array and any returned array
 * never share storage with the held bytes.
 */
package unnamed;

import java.util.Arrays;

/** Bytes kept as a copy. */
public final class ByteData {
    private final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}

/*
 * Reads unsigned little-endian 16-bit values: the bytes 0x34 then 0x12 give 0x1234, which is 4660.
 */
package unnamed;

public abstract class ByteUtils {
    /** The unsigned little-endian 16-bit value at the offset. */
    public static int uint16(int offset, byte[] data) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8;
    }
}

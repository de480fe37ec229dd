/*
 * Reads fields from a packet while advancing offset. A read that would run past the end returns
 * null and leaves offset where it was, so callers can test for null to detect short data.
 */
package unnamed;

import kotlin.Unit;

/** Reads little-endian fields from a packet, from offset on. */
public final class ByteReader {
    public final byte[] data;
    public int offset;

    /** The big-endian int at the position. */
    public static int peekInt(int position, byte[] data) {
        // Big-endian, unlike the reads below, and ignores offset: bytes 00 00 01 02 give 258.
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /** The unsigned byte at offset + index. */
    public int byteAt(int index) {
        // Masked to 0..255, so a stored -1 reads as 255.
        return data[offset + index] & 0xff;
    }

    /** The next unsigned 16-bit value, or null when fewer than two bytes are left. */
    public Integer readUint16() {
        if (offset + 2 > data.length) {
            return null;
        }
        // Low byte first: bytes 34 12 give 0x1234, which is 4660.
        int value = byteAt(0) | byteAt(1) << 8;
        offset += 2;
        return value;
    }

    /** Skips bytes; null when fewer are left. */
    public Object skip(int count) {
        if (offset + count > data.length) {
            return null;
        }
        offset += count;
        // Unit marks success, so null alone means too few bytes were left.
        return Unit.INSTANCE;
    }
}

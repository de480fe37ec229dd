/*
 * Wraps a byte array without copying it and reads it by index. The offset is always 0 and the
 * length is the array's length, so the whole array is in view. checkRange validates a start and
 * end against a size and returns the length between them.
 */
package unnamed;

/** Bytes held in an array, read by index; a slice of the array narrows the view. */
public class LiteralBytes {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that start to end lies within size and gives its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // ORs the four values together, so if any of them is negative the sign bit is set. One
        // test therefore catches start < 0, end < start (negative length) and end > size. For
        // example, start 2, end 5, size 4 makes size - end equal -1, and the call throws "End
        // index: 5 >= 4".
        if ((start | end | length | size - end) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            // This line is reached only when start >= 0 and end >= start, so the failing condition
            // must be end > size.
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte uncheckedByteAt(int index) {
        return bytes[index];
    }

    public int getOffset() {
        return 0;
    }

    public int getLength() {
        return bytes.length;
    }

    /** Copies the first count bytes into the target. */
    public void copyTo(int count, byte[] target) {
        // Copying starts at getOffset(), so a subclass with another offset copies from its own
        // start. A count that runs past either array's end throws IndexOutOfBoundsException.
        System.arraycopy(bytes, getOffset(), target, 0, count);
    }
}

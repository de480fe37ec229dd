/*
 * The overridden final uncheckedByteAt and getLength forward to rawByteAt and size, which read the
 * array directly with only the array's own bounds checks.
 */
package unnamed;

/** LiteralBytes under the names ArraySliceBytes uses: rawByteAt and size. */
public class ArrayBytes extends LiteralBytes {
    public ArrayBytes(byte[] bytes) {
        super(bytes);
    }

    public byte rawByteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public final byte uncheckedByteAt(int index) {
        return rawByteAt(index);
    }

    @Override
    public final int getLength() {
        return size();
    }
}

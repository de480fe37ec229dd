/*
 * Byte sequence that views a sub-range of a shared array. The constructor checks offset and offset
 * + length against the array, and each byte read adds offset to the index.
 */
package unnamed;

public final class ByteSlice
extends LiteralBytes {
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data, int offset, int length) {
        super(data);
        LiteralBytes.checkRange(offset, offset + length, data.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int size = this.length;
        // One sign test catches both bounds: with length 5, index 5 gives 5 - 6 = -1, and index -1
        // makes the OR negative.
        if ((size - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringUtils.concatInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashUtils.concatPair(index, size, "Index > length: ", ", "));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final byte uncheckedByteAt(int index) {
        return this.bytes[this.offset + index];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    /**
     * Copies the first count bytes of the slice, starting at offset in the backing array, to the
     * start of target.
     */
    @Override
    public final void copyTo(int count, byte[] target) {
        int start = this.offset;
        System.arraycopy(this.bytes, start, target, 0, count);
    }
}

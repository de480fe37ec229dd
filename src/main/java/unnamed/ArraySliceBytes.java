/*
 * Exposes a window of a byte array as a byte sequence. The constructor checks offset and length
 * against the array once, and each read then adds offset to the index.
 */
package unnamed;

public final class ArraySliceBytes extends ArrayBytes {
	public final int length;
	public final int offset;

	public ArraySliceBytes(byte[] bytes, int offset, int length) {
		super(bytes);
		ByteSequence.checkRange(offset, offset + length, bytes.length);
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final byte byteAt(int index) {
		int length = this.length;
		// (length - (index + 1) | index) is negative when either term is negative, so one test
		// rejects both index < 0 and index >= length. For example, length 4 and index 4 gives -1.
		if((length - (index + 1) | index) >= 0) {
			return this.bytes[index + this.offset];
		} else if(index < 0) {
			throw new ArrayIndexOutOfBoundsException(TextConcat.appendInt(index, "Index < 0: "));
		} else {
			throw new ArrayIndexOutOfBoundsException(HashUtils.joinInts(index, length, "Index > length: ", ", "));
		}
	}

	@Override
	public final void copyTo(int count, byte[] target) {
		System.arraycopy(this.bytes, this.offset, target, 0, count);
	}

	@Override
	public final int getOffset() {
		return this.offset;
	}

	@Override
	public final byte rawByteAt(int index) {
		return this.bytes[index + this.offset];
	}

	@Override
	public final int size() {
		return this.length;
	}
}

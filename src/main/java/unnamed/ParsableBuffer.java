/*
 * A cursor over a byte array. position moves forward with each read, limit marks the end of the
 * valid data, and reset or wrap point it at new data.
 */
package unnamed;

/**
 * A byte array read from a position up to a limit, big-endian. Reading past the data throws
 * ArrayIndexOutOfBoundsException, which parsers turn into a malformed-data error.
 */
public class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer() {
        this.data = new byte[0];
    }

    public ParsableBuffer(int capacity) {
        this.data = new byte[capacity];
        this.limit = capacity;
    }

    /** Reads the first length bytes of data from the start. */
    public void reset(int length, byte[] data) {
        // The array is held, not copied, so later changes the caller makes to it show through.
        this.data = data;
        this.limit = length;
        this.position = 0;
    }

    public void wrap(int length, byte[] data) {
        reset(length, data);
    }

    /** Reads length bytes from the start, growing the array only when it is too small. */
    public void reset(int length) {
        // With a 16-byte array, reset(8) reuses it along with its old bytes, while reset(32)
        // allocates a new array.
        reset(length, data.length < length ? new byte[length] : data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Moves by n bytes; a negative n steps back. */
    public void skipBytes(int n) {
        position += n;
    }

    public void skip(int n) {
        skipBytes(n);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first byte read is the high byte: 0x01
        // then 0x02 gives 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}

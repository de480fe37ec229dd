/*
 * A fixed 8192-byte chunk in a linked chain: pos and limit bound the readable bytes, and pop
 * detaches this segment and returns its successor.
 */
package unnamed;

/** A piece of a Buffer: bytes from pos to limit of data, and the next piece. */
public final class Segment {
    public static final int SIZE = 8192;

    public final byte[] data = new byte[SIZE];
    public int pos;
    public int limit;
    public Segment next;

    /** Unlinks this segment and gives the one after it. */
    public Segment pop() {
        Segment after = next;
        next = null;
        return after;
    }
}

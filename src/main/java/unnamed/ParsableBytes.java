/*
 * A subclass that adds nothing; its constructors pass straight through to ParsableBuffer.
 */
package unnamed;

/** The fragment reader's name for a ParsableBuffer. */
public final class ParsableBytes extends ParsableBuffer {
    public ParsableBytes() {
    }

    public ParsableBytes(int capacity) {
        super(capacity);
    }
}

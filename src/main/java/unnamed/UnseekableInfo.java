/*
 * Maps every time to byte position 0, so any seek restarts reading from the stream's start.
 */
package unnamed;

/** A stream that can only be read from its start. */
public final class UnseekableInfo implements SeekIndex {
    @Override
    public long getPosition(long timeUs) {
        return 0;
    }
}

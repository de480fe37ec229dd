/*
 * Maps a time in microseconds to a byte position to read from.
 */
package unnamed;

/** Where in the stream to start reading for a time. */
public interface SeekIndex {
    long getPosition(long timeUs);
}

/*
 * Gives seek and read over an InputStream that supports mark and reset, and keeps count of the
 * position itself. Reads advance the count. seek moves forward by skipping, and moves backward by
 * first resetting to the start.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream that can go back: it is marked at its start, and a seek resets to the start and skips forward.
 */
public final class SeekableInputStream {
    public final InputStream input;
    private long position;

    public SeekableInputStream(InputStream input) {
        this.input = input;
        // Marking before any read lets reset always return to the start, and the Integer.MAX_VALUE
        // limit keeps the mark valid over long reads.
        input.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        // Going back restarts from 0: seeking from 500 to 200 resets, then skips 200 bytes.
        if (target < position) {
            input.reset();
            position = 0;
        }
        while (position < target) {
            long skipped = input.skip(target - position);
            // A skip of 0 or less means no progress, as at the end of the stream, and without this
            // check the loop could spin forever.
            if (skipped <= 0) {
                throw new IOException("Cannot seek to " + target);
            }
            position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = input.read(buffer, offset, length);
        // End of stream (-1) and zero-length reads leave the position unchanged.
        if (read > 0) {
            position += read;
        }
        return read;
    }
}

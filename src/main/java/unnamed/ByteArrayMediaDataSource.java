/*
 * Serves an in-memory byte array to Android media APIs as a MediaDataSource, reporting the array
 * length as its size.
 */
package unnamed;

import android.media.MediaDataSource;

public final class ByteArrayMediaDataSource extends MediaDataSource {

    /**
     * The byte array that is being used as the source of truth.
     */
    public final byte[] data;

    public ByteArrayMediaDataSource(byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public void close() {}

    @Override
    public long getSize() {
        return (long) data.length;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Returning -1 signals end of data once the position reaches the array length.
        if (position >= data.length) {
            return -1;
        }
        // Short reads are clamped: with length 10, position 8 and size 5, only 2 bytes are copied
        // and 2 is returned.
        if (position + size > data.length) {
            size = (int) (data.length - position);
        }
        System.arraycopy(data, (int) position, buffer, offset, size);
        return size;
    }
}

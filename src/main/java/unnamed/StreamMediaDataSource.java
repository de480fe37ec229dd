/*
 * Adapts a seekable input stream to MediaDataSource, tracking the stream position itself so that
 * sequential reads need no seek. getSize reports -1, meaning the size is unknown, and close does
 * nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public long position;
    public final SeekableInputStream stream;

    public StreamMediaDataSource(SeekableInputStream seekableInputStream) {
        this.stream = seekableInputStream;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long fileOffset, byte[] buffer, int offset, int size) {
        SeekableInputStream seekableInputStream = this.stream;
        InputStream inputStream = seekableInputStream.input;
        if (size == 0) {
            return 0;
        }
        try {
            if (fileOffset < 0) {
                return -1;
            }
            // A position of -1, left by a failure, skips the range check and forces a seek; a
            // backward offset also always seeks.
            if (this.position != fileOffset) {
                // Requests past the bytes still available from the current position cannot be served
                if (this.position >= 0 && fileOffset >= this.position + inputStream.available()) {
                    return -1;
                }
                seekableInputStream.seek(fileOffset);
                this.position = fileOffset;
            }
            // Reads are capped at the available bytes: with 100 available and 4096 requested, at
            // most 100 are read.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int read = seekableInputStream.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException unused) {
        }
        // End of stream or an IOException invalidates the position.
        this.position = -1L;
        return -1;
    }
}

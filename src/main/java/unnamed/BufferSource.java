/*
 * Closeable byte source that reads into a Buffer and has its own timeout handle.
 */
package unnamed;

import java.io.Closeable;

public interface BufferSource
extends Closeable {
    public long read(Buffer sink, long byteCount);

    public TimeoutHandle timeout();
}

package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Takes bytes out of a Buffer. */
public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount) throws IOException;

    Timeout timeout();
}

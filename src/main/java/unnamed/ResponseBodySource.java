/*
 * The base for response-body readers over an HTTP exchange codec. read copies bytes from the
 * codec's body stream into a sink, and completeResponseBody marks the codec's body as finished.
 * Each subclass decides how closing works.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads a response body from its exchange; once it is done or closed the exchange is told. */
public abstract class ResponseBodySource implements AutoCloseable {
    public final HttpExchangeCodec codec;
    public boolean closed;

    protected ResponseBodySource(HttpExchangeCodec codec) {
        this.codec = codec;
    }

    /** Reads at most byteCount bytes into the sink; -1 at the end of the body. */
    public long read(DataBuffer sink, long byteCount) {
        // One call reads at most Segment.SIZE bytes however large byteCount is, so a caller that
        // wants more must keep calling.
        byte[] bytes = new byte[(int) Math.min(byteCount, Segment.SIZE)];
        int read;
        try {
            read = codec.body.read(bytes);
        } catch (IOException e) {
            // A failed read still marks the body complete before the error is passed on, wrapped
            // as an unchecked exception.
            completeResponseBody();
            throw new UncheckedIOException(e);
        }
        if (read < 0) {
            // At the end of the stream this returns -1 and writes nothing to the sink.
            return -1;
        }
        sink.write(bytes, 0, read);
        return read;
    }

    /** The body is read to its end or given up: the exchange may be reused. */
    public final void completeResponseBody() {
        codec.bodyComplete = true;
    }

    @Override
    public abstract void close();
}

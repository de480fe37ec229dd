/*
 * Pairs an HTTP response's body stream, fixed by the constructor, with a bodyComplete flag that
 * starts false and can be set by callers.
 */
package unnamed;

import java.io.InputStream;

/** One HTTP exchange's response: its body stream and whether the body has been read to its end. */
public final class HttpExchangeCodec {
    public final InputStream body;
    public boolean bodyComplete;

    public HttpExchangeCodec(InputStream body) {
        this.body = body;
    }
}

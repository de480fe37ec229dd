/*
 * Reads a response body through ResponseBodySource and makes sure completeResponseBody runs once:
 * on the read that hits end of stream, or on close when the end was never reached.
 */
package unnamed;

public final class ChunkedSource extends ResponseBodySource {
    public boolean exhausted;

    public ChunkedSource(HttpExchangeCodec codec) {
        super(codec);
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        }
        if(!this.exhausted) {
            this.completeResponseBody();
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink , long byteCount) {
        if(!this.closed) {
            if(this.exhausted) {
                return -1L;
            }
            // Asks the superclass for up to 0x2000 (8192) bytes per call, passing that value in
            // place of byteCount.
            long bytesRead = super.read(sink, 0x2000L);
            if(bytesRead == -1L) {
                this.exhausted = true;
                this.completeResponseBody();
                return -1L;
            }
            return bytesRead;
        }
        Check.fail("closed");
        return 0L;
    }
}

/*
 * Writes buffered segments in one of two ways chosen by mode: through another TimeoutSink inside
 * an AsyncTimeout enter and exit window, or straight into an OutputStream with a deadline check
 * before each segment. write, flush and close all follow the same mode split. timeout returns the
 * same AsyncTimeout in both modes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements Sink {
    // 0: delegate is a TimeoutSink guarded by the async timeout; otherwise an OutputStream
    public final int mode;
    public final AsyncTimeout timeout;
    public final Object delegate;

    public TimeoutSink(AsyncTimeout timeout, Object delegate, int mode) {
        this.mode = mode;
        this.timeout = timeout;
        this.delegate = delegate;
    }

    @Override
    public final void write(final Buffer source, long byteCount) throws IOException {
        switch (mode) {
            case 0:
                Util.checkOffsetAndCount(source.size, 0L, byteCount);
                // Each round writes a chunk of whole segments totalling about 64 KiB, so the
                // timeout covers a bounded amount of work. With 8192-byte segments and byteCount
                // 100000, the first chunk is 65536 bytes; the second stops at 40960 accumulated
                // and is clamped to the remaining 34464.
                while (byteCount > 0L) {
                    // Walk through whole segments up to 64 KiB, but no further than what is left.
                    Segment s = source.head;
                    long bytesToWrite = 0L;
                    while (bytesToWrite < 0x10000L) {
                        bytesToWrite += (long) (s.limit - s.pos);
                        if (bytesToWrite >= byteCount) {
                            bytesToWrite = byteCount;
                            break;
                        }
                        s = s.next;
                    }
                    // Every enter is matched by an exit call on both paths. A failing write
                    // reports a timeout in place of the IOException when exit says the deadline
                    // passed, and on success exitAndThrowIfTimedOut(true) runs after byteCount is
                    // reduced.
                    this.timeout.enter();
                    try {
                        try {
                            ((TimeoutSink) delegate).write(source, bytesToWrite);
                        } catch (final IOException e) {
                            // Report a timeout if one occurred.
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (final Throwable t) {
                        this.timeout.exitAndThrowIfTimedOut(false);
                        throw t;
                    }
                    byteCount -= bytesToWrite;
                    this.timeout.exitAndThrowIfTimedOut(true);
                }
                return;
            default:
                Util.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0L) {
                    // The deadline is checked before each segment copy, so a slow stream is only
                    // interrupted between segments and never during a single OutputStream write.
                    this.timeout.throwIfReached();
                    Segment head = source.head;
                    // At most the head segment's unread bytes are copied per round. For a head
                    // with pos 0 and limit 8192 and a byteCount of 10000, the first round copies
                    // 8192 and pops the head; the second copies 1808 from the next head, which
                    // stays in place.
                    int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                    ((OutputStream) delegate).write(head.data, head.pos, toCopy);
                    int pos = head.pos += toCopy;
                    long copied = toCopy;
                    byteCount -= copied;
                    source.size -= copied;
                    // A fully consumed head is unlinked and returned to the pool; source.size was
                    // already reduced, so the buffer stays consistent.
                    if (pos == head.limit) {
                        source.head = head.pop();
                        SegmentPool.recycle(head);
                    }
                }
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (mode) {
            case 0:
                this.timeout.enter();
                try {
                    try {
                        ((TimeoutSink) delegate).flush();
                    } catch (final IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (final Throwable t) {
                    this.timeout.exitAndThrowIfTimedOut(false);
                    throw t;
                }
                this.timeout.exitAndThrowIfTimedOut(true);
                return;
            default:
                ((OutputStream) delegate).flush();
                return;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 0:
                this.timeout.enter();
                try {
                    try {
                        ((TimeoutSink) delegate).close();
                    } catch (final IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (final Throwable t) {
                    this.timeout.exitAndThrowIfTimedOut(false);
                    throw t;
                }
                this.timeout.exitAndThrowIfTimedOut(true);
                return;
            default:
                ((OutputStream) delegate).close();
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "AsyncTimeout.sink(" + (TimeoutSink) this.delegate + ")";
            default:
                return "sink(" + (OutputStream) this.delegate + ")";
        }
    }
}

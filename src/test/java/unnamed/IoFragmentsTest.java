/*
 * Checks three I/O pieces. The first test covers an AsyncTimeout watchdog firing and its enter and
 * exit rules. The second covers two nested TimeoutSinks moving part of a Buffer into an output
 * stream, and the third a ChunkedSource reading a body to its end and then marking the exchange
 * complete.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class IoFragmentsTest {
    @Test
    public void watchdogTimesOutAnOperationThatTakesTooLong() throws Exception {
        CountDownLatch timedOut = new CountDownLatch(1);
        AsyncTimeout timeout = new AsyncTimeout() {
            @Override
            public void timedOut() {
                timedOut.countDown();
            }
        };
        // With a 20 ms timeout the watchdog fires well inside the 5 s the latch waits, and the
        // latch counting down proves timedOut ran.
        timeout.timeout(20, TimeUnit.MILLISECONDS);
        timeout.enter();
        assertTrue(timedOut.await(5, TimeUnit.SECONDS));
        assertThrows(InterruptedIOException.class, () -> timeout.exitAndThrowIfTimedOut(true));

        timeout.timeout(5, TimeUnit.SECONDS);
        timeout.enter();
        // Exited straight away under a 5 s timeout, exit reports no timeout; entering twice
        // without exiting throws IllegalStateException.
        assertFalse(timeout.exit());
        assertThrows(IllegalStateException.class, () -> {
            timeout.enter();
            timeout.enter();
        });
    }

    @Test
    public void timeoutSinksWriteEveryByteToTheirTarget() throws Exception {
        byte[] bytes = new byte[20000];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is the low byte of its index, which gives a known pattern that the output
            // can be compared against.
            bytes[i] = (byte) i;
        }
        Buffer buffer = new Buffer();
        buffer.write(bytes, 0, bytes.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AsyncTimeout timeout = new AsyncTimeout();
        timeout.timeout(5, TimeUnit.SECONDS);
        TimeoutSink sink = new TimeoutSink(timeout, new TimeoutSink(new AsyncTimeout(), out, 1), 0);
        // Writing 15000 of the 20000 buffered bytes leaves 5000 behind, and after flush the stream
        // holds exactly the first 15000.
        sink.write(buffer, 15000);
        assertEquals(5000, buffer.size);
        sink.flush();
        assertArrayEquals(java.util.Arrays.copyOf(bytes, 15000), out.toByteArray());
        assertEquals("sink(" + out + ")", ((TimeoutSink) sink.delegate).toString());
        // Only 5000 bytes remain in the buffer, so asking for 5001 throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(buffer, 5001));
    }

    @Test
    public void responseBodyIsReadToItsEndThenTheExchangeIsDone() {
        HttpExchangeCodec codec = new HttpExchangeCodec(new ByteArrayInputStream("hello".getBytes()));
        ChunkedSource source = new ChunkedSource(codec);
        DataBuffer sink = new DataBuffer();
        // The first read returns all 5 body bytes without ending the body; only the read that
        // returns -1 sets bodyComplete, and after close any read throws.
        assertEquals(5, source.read(sink, 100));
        assertFalse(codec.bodyComplete);
        assertEquals(-1, source.read(sink, 100));
        assertTrue(codec.bodyComplete);
        assertEquals("hello", new String(sink.readByteArray()));
        source.close();
        assertThrows(IllegalStateException.class, () -> source.read(sink, 100));
    }
}

/*
 * Buffers SEI messages sorted by time and hands the earliest to the SeiPayloadReader once more
 * than capacity are held. add inserts a copy of the message in its sorted place, then flushes.
 * setCapacity flushes down to the new bound, and flush(0) drains everything.
 */
package unnamed;

import java.util.ArrayList;

/** Holds SEI messages until capacity later ones came, then hands them to the reader in time order. */
public final class SeiQueue {
    private final SeiPayloadReader reader;
    private final ArrayList<Long> times = new ArrayList<>();
    private final ArrayList<byte[]> messages = new ArrayList<>();
    /**
     * Starts at 0, so until setCapacity is called each message is passed on as soon as it is
     * added.
     */
    private int capacity;

    public SeiQueue(SeiPayloadReader reader) {
        this.reader = reader;
    }

    /** Keeps a copy of the message from the buffer's position to its limit. */
    public void add(long timeUs, ParsableBuffer buffer) {
        int index = times.size();
        // Walks back past strictly later times, so equal times keep their arrival order; with
        // times 10 and 30 held, a new 20 goes in at index 1.
        while (index > 0 && times.get(index - 1) > timeUs) {
            index--;
        }
        // The message is copied out of the buffer, from its position to its limit.
        byte[] message = new byte[buffer.bytesLeft()];
        buffer.readBytes(message, 0, message.length);
        times.add(index, timeUs);
        messages.add(index, message);
        flush(capacity);
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
        flush(capacity);
    }

    /** Hands on the earliest messages until at most remaining are held. */
    public void flush(int remaining) {
        while (times.size() > remaining) {
            // Index 0 holds the earliest time because add keeps the lists sorted, and both lists
            // are removed in step.
            byte[] message = messages.remove(0);
            ParsableBuffer buffer = new ParsableBuffer();
            buffer.reset(message.length, message);
            reader.consume(times.remove(0), buffer);
        }
    }
}

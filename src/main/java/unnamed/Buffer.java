/*
 * A chain of segments that write appends to and readByteArray drains completely, with size
 * tracking the total held. Writes fill the last segment's free room before adding new segments;
 * reads copy each segment from pos to limit, then hand it to SegmentPool.
 */
package unnamed;

/** Bytes in a chain of segments, written at the end and read from the head. */
public class Buffer {
    public Segment head;
    public long size;

    /** Appends the bytes. */
    public void write(byte[] bytes, int offset, int count) {
        Segment tail = head;
        // Walks to the last segment on every write, so a write costs time linear in the number of
        // segments.
        while (tail != null && tail.next != null) {
            tail = tail.next;
        }
        while (count > 0) {
            // A new segment is needed when the chain is empty or the last one is full.
            if (tail == null || tail.limit == Segment.SIZE) {
                Segment segment = new Segment();
                if (tail == null) {
                    head = segment;
                } else {
                    tail.next = segment;
                }
                tail = segment;
            }
            // Copies only what fits. With 10 bytes free in the tail and a count of 25, 10 bytes go
            // there and the next pass starts a new segment for the other 15.
            int toCopy = Math.min(count, Segment.SIZE - tail.limit);
            System.arraycopy(bytes, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
            count -= toCopy;
            size += toCopy;
        }
    }

    /** Takes all the bytes out. */
    public byte[] readByteArray() {
        // Assumes size fits in an int; the loop then fills the array completely.
        byte[] bytes = new byte[(int) size];
        int at = 0;
        while (head != null) {
            // Bytes before pos are already taken, so only pos up to limit are copied.
            int count = head.limit - head.pos;
            System.arraycopy(head.data, head.pos, bytes, at, count);
            at += count;
            Segment done = head;
            head = head.pop();
            // Each drained segment returns to the pool, and head moves on; afterwards the buffer
            // is empty.
            SegmentPool.recycle(done);
        }
        size = 0;
        return bytes;
    }
}

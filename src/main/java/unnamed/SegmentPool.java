/*
 * Two static helpers: recycle empties a segment and unlinks it, and replyError wraps an error in
 * an Outcome and delivers it to a callback.
 */
package unnamed;

/** The base of the pooled and shared objects of the coroutine and I/O helpers. */
public class SegmentPool {

    /** Takes back a segment that a buffer no longer holds. */
    public static void recycle(Segment segment) {
        // Setting pos and limit to 0 marks the segment as holding no readable bytes; the data
        // array is left as it is.
        segment.next = null;
        segment.pos = 0;
        segment.limit = 0;
    }

    /** Ends a call from the Dart side with an error. */
    public static void replyError(ReplyCallback callback, ReplyError error) {
        callback.deliver(new Outcome(error));
    }
}

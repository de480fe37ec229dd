/*
 * Forwards to MessageMerger.merge and so gives the same result: a partial build with the second
 * message's set fields laid over the first.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** The name the route sync point uses for MessageMerger. */
public final class Messages {
    private Messages() {
    }

    public static MessageLite merge(MessageLite message, MessageLite other) {
        return MessageMerger.merge(message, other);
    }
}

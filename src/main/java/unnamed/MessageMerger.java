/*
 * merge leaves both inputs unchanged, because it copies the first message into a builder and
 * merges the second into that copy.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** Merges one message into another: set fields of the second win, repeated fields are appended. */
public final class MessageMerger {
    private MessageMerger() {
    }

    public static MessageLite merge(MessageLite message, MessageLite other) {
        // buildPartial skips the required-field check that build performs.
        return message.toBuilder().mergeFrom(other).buildPartial();
    }
}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing of its own; it passes the message to MessageBuilder and inherits all behaviour.
 */
public final class ProtoMessageWrapper extends MessageBuilder implements ProtoMessageAccess {
    public ProtoMessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}

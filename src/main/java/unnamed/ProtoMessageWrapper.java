package unnamed;

/**
 * Adds nothing of its own; it passes the message to ProtoBuilder and inherits all behaviour.
 */
public final class ProtoMessageWrapper extends ProtoBuilder implements ProtoMessageAccess {
    public ProtoMessageWrapper(com.google.protobuf.d message) {
        super(message);
    }
}

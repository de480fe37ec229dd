package unnamed;

/**
 * Adds nothing to MessageBuilder; it only supplies a final concrete class around a message.
 */
public final class ProtoWrapper extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoWrapper(com.google.protobuf.d message) {
        super(message);
    }
}

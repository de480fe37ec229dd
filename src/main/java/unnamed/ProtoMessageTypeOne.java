package unnamed;

/**
 * Adds no members and only passes the builder to MessageBuilder.
 */
public final class ProtoMessageTypeOne extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoMessageTypeOne(com.google.protobuf.d builder) {
        super(builder);
    }
}

package unnamed;

/**
 * Final builder subclass that passes the message instance to MessageBuilder.
 */
public final class ProtoBuilderBase extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderBase(com.google.protobuf.d instance) {
        super(instance);
    }
}

package unnamed;

/**
 * Final builder subclass that passes the message instance to MessageBuilder.
 */
public final class ProtoBuilderAlt extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderAlt(com.google.protobuf.d instance) {
        super(instance);
    }
}

package unnamed;

public final class ProtoMessageTypeThree extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoMessageTypeThree(com.google.protobuf.d builder) {
        super(builder);
    }
}

package unnamed;

public final class ProtoBackedMessage2 extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoBackedMessage2(com.google.protobuf.d source) {
        super(source);
    }

}

package unnamed;

public final class ProtoMessageTypeTwo extends MessageBuilder implements ProtoRequestContract {

    public ProtoMessageTypeTwo(com.google.protobuf.d builder) {
        super(builder);
    }
}

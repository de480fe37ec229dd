package unnamed;

public final class ProtoMessageC extends MessageBuilder implements MessageAccessor {
   public ProtoMessageC(com.google.protobuf.d defaultInstance) {
      super(defaultInstance);
   }
}

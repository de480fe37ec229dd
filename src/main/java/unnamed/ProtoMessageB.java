package unnamed;

public final class ProtoMessageB extends MessageBuilder implements MessageAccessor {
   public ProtoMessageB(com.google.protobuf.d defaultInstance) {
      super(defaultInstance);
   }
}

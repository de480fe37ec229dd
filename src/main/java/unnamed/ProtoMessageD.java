package unnamed;

public final class ProtoMessageD extends MessageBuilder implements MessageAccessor {
   public ProtoMessageD(com.google.protobuf.d defaultInstance) {
      super(defaultInstance);
   }
}

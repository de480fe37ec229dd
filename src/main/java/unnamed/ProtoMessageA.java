package unnamed;

public final class ProtoMessageA extends com.google.protobuf.b {
   public ProtoMessageA(com.google.protobuf.d defaultInstance) {
      super(defaultInstance);
   }
}

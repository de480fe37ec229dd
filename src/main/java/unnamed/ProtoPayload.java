package unnamed;

public final class ProtoPayload extends MessageBuilder implements ProtoMessageOrBuilder {
   /**
    * All behaviour comes from MessageBuilder; this only passes the message on.
    */
   public ProtoPayload(com.google.protobuf.d message) {
      super(message);
   }
}

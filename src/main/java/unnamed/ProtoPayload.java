/*
 * Builder over a protobuf lite message, which it hands to MessageBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoPayload extends MessageBuilder implements ProtoMessageOrBuilder {
   public ProtoPayload(GeneratedMessageLite message) {
      super(message);
   }
}

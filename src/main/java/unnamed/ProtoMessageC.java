/*
 * A MessageBuilder that passes its protobuf default instance to the superclass and implements
 * MessageAccessor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageC extends MessageBuilder implements MessageAccessor {
   public ProtoMessageC(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

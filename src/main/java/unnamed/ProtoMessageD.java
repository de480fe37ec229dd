/*
 * A MessageBuilder that passes its protobuf default instance to the superclass and implements
 * MessageAccessor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageD extends MessageBuilder implements MessageAccessor {
   public ProtoMessageD(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

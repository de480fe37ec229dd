/*
 * A MessageBuilder that passes its protobuf default instance to the superclass and implements
 * MessageAccessor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageB extends MessageBuilder implements MessageAccessor {
   public ProtoMessageB(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

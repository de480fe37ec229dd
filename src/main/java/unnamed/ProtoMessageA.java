/*
 * A MessageBuilder that passes its protobuf default instance straight to the superclass.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageA extends MessageBuilder {
   public ProtoMessageA(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}

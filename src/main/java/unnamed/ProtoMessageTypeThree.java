/*
 * Thin MessageBuilder subclass over a generated protobuf lite message, with no behaviour beyond
 * the base.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageTypeThree extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoMessageTypeThree(GeneratedMessageLite builder) {
        super(builder);
    }
}

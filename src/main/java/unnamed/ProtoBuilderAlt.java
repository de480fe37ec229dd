/*
 * Message builder over a GeneratedMessageLite instance; it adds nothing beyond MessageBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderAlt extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderAlt(GeneratedMessageLite instance) {
        super(instance);
    }
}

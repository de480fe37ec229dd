/*
 * Builder over a GeneratedMessageLite instance that passes it to MessageBuilder and adds no
 * members.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderBase extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderBase(GeneratedMessageLite instance) {
        super(instance);
    }
}

/*
 * Adapts a protobuf-lite default instance to the MessageBuilder base and exposes it as
 * MessageLiteOrBuilder. It narrows the inherited clone and getDefaultInstanceForType results by
 * cast, and the constructor hands the default instance straight to the base class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage extends MessageBuilder implements MessageLiteOrBuilder {
    /**
     * Cloning copies the builder's message, not the object.
     */
    @Override
    public final MessageBuilder clone() {
        return (MessageBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return (GeneratedMessageLite) super.getDefaultInstanceForType();
    }

    public ProtoMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

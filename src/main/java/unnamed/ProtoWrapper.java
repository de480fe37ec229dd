/*
 * Wraps a protobuf lite message in the MessageBuilder base, adding the MessageLiteOrBuilder
 * interface.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoWrapper extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoWrapper(GeneratedMessageLite message) {
        super(message);
    }
}

/*
 * Passes a generated protobuf lite message to the MessageBuilder base and adds nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageTypeOne extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoMessageTypeOne(GeneratedMessageLite builder) {
        super(builder);
    }
}

/*
 * A protobuf builder over a GeneratedMessageLite, passing the source message to MessageBuilder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBackedMessage2 extends MessageBuilder implements MessageLiteOrBuilder {

    public ProtoBackedMessage2(GeneratedMessageLite source) {
        super(source);
    }

}

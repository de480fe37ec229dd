/*
 * Wraps a generated protobuf lite message via MessageBuilder, typed as a ProtoRequestContract.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageTypeTwo extends MessageBuilder implements ProtoRequestContract {

    public ProtoMessageTypeTwo(GeneratedMessageLite builder) {
        super(builder);
    }
}

package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a message or its builder. */
public interface MessageBase extends MessageLiteOrBuilder {
}

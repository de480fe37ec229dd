package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members; the message goes straight to the MessageBuilder constructor.
 */
public final class ProtoBackedMessage extends MessageBuilder implements MessageLiteOrBuilder {
  public ProtoBackedMessage(GeneratedMessageLite message) {
    super(message);
  }
}

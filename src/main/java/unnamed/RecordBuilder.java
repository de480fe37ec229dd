package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for MessageView records; all behaviour comes from MessageBuilder.
 */
public final class RecordBuilder extends MessageBuilder implements MessageView {

  public RecordBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

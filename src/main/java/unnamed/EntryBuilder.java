package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for MessageView entries; all behaviour comes from MessageBuilder.
 */
public final class EntryBuilder extends MessageBuilder implements MessageView {

  public EntryBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

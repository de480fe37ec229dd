package unnamed;

/**
 * Builder for MessageView entries; all behaviour comes from LiteMessageBuilder.
 */
public final class EntryBuilder extends LiteMessageBuilder implements MessageView {

  public EntryBuilder(com.google.protobuf.d defaultInstance) {
    super(defaultInstance);
  }
}

package unnamed;

/**
 * Builder for MessageView records; all behaviour comes from LiteMessageBuilder.
 */
public final class RecordBuilder extends LiteMessageBuilder implements MessageView {

  public RecordBuilder(com.google.protobuf.d defaultInstance) {
    super(defaultInstance);
  }
}

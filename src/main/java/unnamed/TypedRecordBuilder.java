package unnamed;

/**
 * Builder for TypedRecordView messages; all behaviour comes from LiteMessageBuilder.
 */
public final class TypedRecordBuilder extends LiteMessageBuilder implements TypedRecordView {

  public TypedRecordBuilder(com.google.protobuf.d defaultInstance) {
    super(defaultInstance);
  }
}

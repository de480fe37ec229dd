package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for TypedRecordView messages; all behaviour comes from MessageBuilder.
 */
public final class TypedRecordBuilder extends MessageBuilder implements TypedRecordView {

  public TypedRecordBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}

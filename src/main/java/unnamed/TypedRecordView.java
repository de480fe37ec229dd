package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a message or its builder. */
public interface TypedRecordView extends MessageLiteOrBuilder {
}

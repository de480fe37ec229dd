package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a {@code PbSampleSource} message or its builder. */
public interface SampleSourceOrBuilder extends MessageLiteOrBuilder {
}

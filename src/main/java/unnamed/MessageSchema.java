/*
 * Sizes and writes a ProtoMessage by building it and using the built message's own serialization.
 */
package unnamed;

import java.io.IOException;

/** Writes a message's fields: through the writer's coded output. */
public final class MessageSchema {
    public int getSerializedSize(ProtoMessage message) {
        return message.build().getSerializedSize();
    }

    public void writeTo(ProtoMessage message, Object writer) throws IOException {
        // Expects the writer to be a FileSelectorHolder wrapping a CodedOutput. Anything else
        // throws ClassCastException.
        CodedOutput output = (CodedOutput) ((FileSelectorHolder) writer).delegate;
        // The message is built again here, separately from the build in getSerializedSize.
        output.output.writeRawBytes(message.build().toByteArray());
    }
}

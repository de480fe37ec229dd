/*
 * Forwards field writes to a protobuf CodedOutputStream. writeMessage writes the tag and the
 * schema-computed size to the stream itself. It then has the schema write the fields through
 * writer, which must be set before any nested message is written.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/** Writes protobuf fields to a stream; writer is what nested messages are written through. */
public final class CodedOutput {
    public final CodedOutputStream output;
    public Object writer;

    public CodedOutput(CodedOutputStream output) {
        this.output = output;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }

    public void writeBytes(int fieldNumber, CodedInput value) throws IOException {
        output.writeBytes(fieldNumber, value.bytes);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        output.writeInt64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    /** A length-delimited message: its tag, its size, then its fields through the schema. */
    public void writeMessage(int fieldNumber, ProtoMessage value, MessageSchema schema) throws IOException {
        // Wire type 2 is length-delimited, so the size goes before the body and must equal the
        // bytes that writeTo then produces.
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(schema.getSerializedSize(value));
        schema.writeTo(value, writer);
    }
}

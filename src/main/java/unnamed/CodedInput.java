/*
 * Wraps a ByteString so that CodedOutput.writeBytes can write it as a field.
 */
package unnamed;

import com.google.protobuf.ByteString;

/** Bytes to write as a field. */
public final class CodedInput {
    public final ByteString bytes;

    public CodedInput(ByteString bytes) {
        this.bytes = bytes;
    }
}

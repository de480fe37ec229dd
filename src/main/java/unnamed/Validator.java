/*
 * Adapts a validate method to protobuf's EnumVerifier, so each isInRange check goes straight to
 * validate.
 */
package unnamed;

import com.google.protobuf.Internal;

/** A range check of enum numbers, under the name the protobuf schema asks for. */
public interface Validator extends Internal.EnumVerifier {
    boolean validate(int value);

    @Override
    default boolean isInRange(int number) {
        return validate(number);
    }
}

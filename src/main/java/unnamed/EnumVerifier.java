/*
 * A stateless range check for protobuf parsing: a number is valid when Dashboard.forNumber
 * resolves it.
 */
package unnamed;

import com.google.protobuf.Internal;

/** The range check of Dashboard numbers. */
public final class EnumVerifier implements Internal.EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier();

    @Override
    public boolean isInRange(int number) {
        return Dashboard.forNumber(number) != null;
    }
}

/*
 * Static helpers: null-safe equality under two names, a pass-through to Await.throwUninitialized,
 * and an AdType lookup by a record's type byte.
 */
package unnamed;

import java.util.Objects;

public abstract class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void throwUninitialized(String name) {
        Await.throwUninitialized(name);
    }

    /** The advertising data type of a record's type byte. */
    public static AdType adTypeOf(byte type) {
        return AdType.of(type);
    }
}

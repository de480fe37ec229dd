/*
 * Checks protobuf field rules before values reach a message. A repeated field may hold no null
 * element, and a string field must hold valid UTF-8. Both helpers throw when a rule is broken
 * rather than returning a status.
 */
package unnamed;

import com.google.protobuf.ByteString;
import java.util.List;

/** List helpers of the generated messages. */
public final class Lists {
    private Lists() {
    }

    /** Adds every value to the list; a null value throws NullPointerException, as a message field takes no null. */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        // index counts only the elements already added, so the exception names the position of the
        // null. Elements before the null stay in the list. For example, values [a, null] add a and
        // then throw "Element at index 1 is null."
        int index = 0;
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }

    /** A string field takes only UTF-8 bytes. */
    public static void checkByteStringIsUtf8(ByteString bytes) {
        if (!bytes.isValidUtf8()) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
    }
}

package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class Sets {
    /** The element at the index, or null outside the list. */
    public static Object elementAt(int index, List list) {
        return SafeLists.getOrNull(index, list);
    }

    public static Object getOrNull(int index, List list) {
        return SafeLists.getOrNull(index, list);
    }

    /**
     * The elements joined by the separator between the prefix and the postfix. A set bit of defaults takes the
     * default in place of an argument: 1 separator (", "), 2 prefix (""), 4 postfix (""); 8, 16 and 32 stand
     * for the unused limit, truncation mark and transform.
     */
    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString(elements,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...", null);
    }
}

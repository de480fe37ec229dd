package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class CollectionUtils {
    /** A fixed-size list backed by the array. */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }
}

/*
 * Works out a starting list capacity from an iterable: Kotlin's collectionSizeOrDefault gives a
 * Collection's size, and 10 for any other iterable.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ListUtils {
    /** The size of a collection, or 10 for another iterable: a capacity for the list made from it. */
    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /**
     * Gives the same result as sizeOf, because both call the same Kotlin helper with the same
     * default of 10.
     */
    public static int capacityFor(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

/*
 * Immutable holder for one int, the description index given at construction.
 */
package unnamed;

/** A fragment's default sample values: the sample description its samples use. */
public final class SampleDefaults {
    public final int descriptionIndex;

    public SampleDefaults(int descriptionIndex) {
        this.descriptionIndex = descriptionIndex;
    }
}

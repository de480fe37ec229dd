/*
 * Immutable pair of a feature name and its long version, stored as given.
 */
package unnamed;

/** A Play services API feature: its name and version. */
public final class FeatureDescriptor {
    public final String name;
    public final long version;

    public FeatureDescriptor(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

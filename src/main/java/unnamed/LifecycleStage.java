/*
 * Ordinals rise from DESTROYED to RESUMED, so compareTo orders stages by how far along they are.
 */
package unnamed;

/** The stages of a lifecycle, in order. */
public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}

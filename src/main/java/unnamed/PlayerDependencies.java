/*
 * Carries the capabilities watcher that an audio output reaches through; the field stays null
 * until something sets it.
 */
package unnamed;

/** The parts a player audio output uses: the watcher of the output capabilities. */
public final class PlayerDependencies {
    public CapabilitiesWatcher capabilitiesWatcher;
}

/*
 * Attach and detach callbacks, each given the same kind of binding.
 */
package unnamed;

/** A plugin attached to the engine. */
public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}

/*
 * Wraps the BinaryMessenger given at attach time, for creating the plugin's channels.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/** A plugin's binding to the engine: the messenger its channels use. */
public final class EngineBinding {
    public final BinaryMessenger messenger;

    public EngineBinding(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}

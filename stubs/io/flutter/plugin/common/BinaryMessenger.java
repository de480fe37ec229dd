// Stand-in for the Flutter engine's BinaryMessenger (the engine is not to be had here): channels are joined
// in-process by name, and messages pass as Java objects instead of codec-encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Sets the handler of a channel: a MethodChannel's MethodCallHandler or an EventChannel's StreamHandler.
     * Null removes it.
     */
    void setMessageHandler(String channel, Object handler);

    /** Sends a method call to the Dart side of the channel; the callback, if any, gets Dart's reply. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}

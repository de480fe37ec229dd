// Stand-in for Flutter's BasicMessageChannel (the engine is not to be had here): messages from Dart reach the
// handler, and its reply goes back.
package io.flutter.plugin.common;

/**
 * Has no codec and no send, unlike Flutter's class.
 */
public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public BasicMessageChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.setMessageHandler(name, handler);
    }
}

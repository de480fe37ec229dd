// Stand-in for Flutter's DartExecutor (the engine is not to be had here). It is the messenger that the
// channels register on, and the Dart side's end of them: a caller (a test, or the start command) invokes
// methods and listens to event streams by channel name.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DartExecutor implements BinaryMessenger {
    private final Map<String, Object> handlers = new TreeMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new TreeMap<>();

    /**
     * Returns this executor itself, whereas Flutter's DartExecutor hands out a separate messenger
     * object that forwards to it.
     */
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Dart's handler of the calls that the app makes on a channel. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
        MethodChannel.Result reply = callback != null ? callback : new MethodChannel.Result() {
            @Override
            public void success(Object result) {}

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {}

            @Override
            public void notImplemented() {}
        };
        if (handler != null) {
            // The Dart handler runs at once on the calling thread and may reply before send
            // returns. In Flutter the message goes to Dart and its reply arrives later.
            handler.onMethodCall(call, reply);
        } else {
            reply.notImplemented();
        }
    }

    /** The names of the channels that have a handler. */
    public Set<String> channels() {
        return handlers.keySet();
    }

    /** Calls a method as Dart would; with no method handler on the channel the reply is notImplemented. */
    public void invokeMethod(String channel, String method, Object arguments, MethodChannel.Result reply) {
        Object handler = handlers.get(channel);
        if (handler instanceof MethodChannel.MethodCallHandler) {
            ((MethodChannel.MethodCallHandler) handler).onMethodCall(new MethodCall(method, arguments), reply);
        } else {
            reply.notImplemented();
        }
    }

    /** Starts listening to an event stream as Dart would. */
    public void listen(String channel, Object arguments, EventChannel.EventSink events) {
        streamHandler(channel).onListen(arguments, events);
    }

    /** Stops listening to an event stream. */
    public void cancel(String channel, Object arguments) {
        streamHandler(channel).onCancel(arguments);
    }

    private EventChannel.StreamHandler streamHandler(String channel) {
        Object handler = handlers.get(channel);
        if (!(handler instanceof EventChannel.StreamHandler)) {
            throw new IllegalArgumentException("No stream handler on " + channel);
        }
        return (EventChannel.StreamHandler) handler;
    }
}

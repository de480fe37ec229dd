/*
 * Wraps the activity's DartExecutor so that JVM tests can act as the Dart side. call sends a
 * method call on a channel and returns a Reply at once; the Reply fills in when the handler
 * answers and then runs an optional callback. listen subscribes to an event stream and collects
 * the events in a list that grows as they arrive, and cancel ends that subscription. Every channel
 * name passes through channel(), so callers can use short names. A Reply accepts exactly one
 * answer.
 */
package app.melnotra.train;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The Dart side of the app's channels, for tests and the start command: it calls methods and collects events. */
public final class DartSide {
    public static final String PREFIX = "app.melnotra.train/";

    public final DartExecutor executor;

    public DartSide(FlutterActivity activity) {
        executor = activity.getFlutterEngine().getDartExecutor();
    }

    /** A short name ("recorder") stands for the app's channel of that name. */
    public static String channel(String name) {
        // A dot marks a full name. For example, "recorder" becomes "app.melnotra.train/recorder",
        // while "a.b/c" passes through unchanged.
        return name.contains(".") ? name : PREFIX + name;
    }

    /** One method call's reply, which may arrive later. */
    public static final class Reply implements MethodChannel.Result {
        public boolean done;
        public boolean notImplemented;
        public Object value;
        public String errorCode;
        public String errorMessage;
        /**
         * Defaults to a no-op so that finish can call it without a null check; call() replaces it.
         */
        Consumer<Reply> onReply = reply -> {};

        @Override
        public void success(Object result) {
            value = result;
            finish();
        }

        @Override
        public void error(String code, String message, Object details) {
            errorCode = code;
            errorMessage = message;
            finish();
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
            finish();
        }

        private void finish() {
            // A second success, error or notImplemented throws before the callback runs. A handler
            // that answers twice therefore fails the test rather than overwriting the first
            // answer.
            if (done) {
                throw new IllegalStateException("Reply submitted more than once");
            }
            // done is set before the callback, so the callback already sees a finished reply.
            done = true;
            onReply.accept(this);
        }

        @Override
        public String toString() {
            if (!done) {
                return "(no reply yet)";
            }
            if (notImplemented) {
                return "notImplemented";
            }
            // The checks run in order: unfinished, not implemented, error code present, and
            // otherwise the value rendered by Json.write. An error whose code is null therefore
            // falls to the last branch.
            return errorCode != null ? "error " + errorCode + ": " + errorMessage : Json.write(value);
        }
    }

    public Reply call(String channel, String method, Object arguments) {
        // Uses a callback that does nothing, so the caller reads the Reply's fields afterwards.
        return call(channel, method, arguments, reply -> {});
    }

    public Reply call(String channel, String method, Object arguments, Consumer<Reply> onReply) {
        Reply reply = new Reply();
        reply.onReply = onReply;
        // The Reply goes back to the caller right away; it is done on return only if the handler
        // answered during invokeMethod.
        executor.invokeMethod(channel(channel), method, arguments, reply);
        return reply;
    }

    /** Listens to an event stream; each event (an error as "error CODE: message") goes to the list and the consumer. */
    public List<Object> listen(String channel, Consumer<Object> onEvent) {
        // The list is returned before any event arrives and is filled afterwards. Each event is
        // added to the list before onEvent receives it, so the consumer already finds it there.
        List<Object> events = new ArrayList<>();
        executor.listen(channel(channel), null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
                onEvent.accept(event);
            }

            @Override
            public void error(String code, String message, Object details) {
                // Errors are routed through success, so they land in the same list, in arrival
                // order, as strings.
                success("error " + code + ": " + message);
            }

            // The end of the stream changes nothing, and the list keeps whatever has arrived.
            @Override
            public void endOfStream() {}
        });
        return events;
    }

    public List<Object> listen(String channel) {
        return listen(channel, event -> {});
    }

    public void cancel(String channel) {
        // Cancels on the same resolved name that listen used; a list already returned keeps its
        // events.
        executor.cancel(channel(channel), null);
    }
}

/*
 * A single callback that takes a message string, so any implementer or lambda can receive the
 * text.
 */
package unnamed;

public interface MessageSink {
    void send(String message);
}

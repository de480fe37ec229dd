/*
 * Receives one outcome of a Dart-side call as a plain Object.
 */
package unnamed;

/** Gets the outcome of a call from the Dart side. */
public interface ReplyCallback {
    void deliver(Object outcome);
}

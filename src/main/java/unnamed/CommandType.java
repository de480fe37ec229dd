/*
 * Kinds of pending command a session can hold; there is only one.
 */
package unnamed;

/** What a session's pending command is. */
public enum CommandType {
    DEVICE_COMMAND
}

/*
 * An enum with a single constant, so every use names the same value.
 */
package unnamed;

/** The SDK log's settings. */
public enum LogConfig {
    DEFAULT
}

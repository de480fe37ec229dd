/*
 * Two constants in declaration order: DEFAULT has ordinal 0 and WARN has ordinal 1.
 */
package unnamed;

/** The device SDK's log levels. */
public enum LogLevel {
    DEFAULT,
    WARN
}

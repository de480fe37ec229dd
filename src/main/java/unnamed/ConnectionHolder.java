/*
 * A mutable box whose connection field is set after construction.
 */
package unnamed;

/** Holds a connection. */
public final class ConnectionHolder {
    public Object connection;
}

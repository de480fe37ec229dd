/*
 * value starts as null, and any holder of the reference can change it. There is no
 * synchronization.
 */
package unnamed;

/** A value that can be set after it is handed on. */
public final class MutableRef<T> implements java.io.Serializable {
    public T value;
}

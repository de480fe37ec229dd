package unnamed;

/** A value that can be set after it is handed on. */
public final class MutableRef<T> {
    public T value;
}

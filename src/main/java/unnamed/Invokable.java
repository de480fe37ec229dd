package unnamed;

/** A value that can be invoked as a function. */
public interface Invokable {
}

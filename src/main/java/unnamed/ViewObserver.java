/*
 * The view arrives untyped as Object, so any check must cast it.
 */
package unnamed;

/** Checks a fragment's view as it is created. */
public interface ViewObserver {
    void checkViewCreated(Object view);
}

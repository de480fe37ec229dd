/*
 * It has a single abstract method, so a lambda can stand for the action run for each handler.
 */
package unnamed;

/** Something to tell each of a set of handlers. */
public interface ListenerCallback {
    void invoke(Object handler);
}

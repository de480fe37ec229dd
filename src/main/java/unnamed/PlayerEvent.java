/*
 * An event applied to listeners one at a time; each invoke is given a single listener.
 */
package unnamed;

/** Something that happened to the player, told to each of its listeners. */
public interface PlayerEvent {
    void invoke(Object listener);
}

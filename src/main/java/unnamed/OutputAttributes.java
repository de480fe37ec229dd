/*
 * An immutable holder of the audio usage code set at construction.
 */
package unnamed;

/** How the audio is meant to be played: its usage. */
public final class OutputAttributes {
    public final int usage;

    public OutputAttributes(int usage) {
        this.usage = usage;
    }
}

/*
 * Keeps an owner and a kind, plus an intent slot that stays null until an intent is assigned.
 */
package unnamed;

/** An intent kept for its owner until it is launched. */
public final class Recorder {
    public final int kind;
    public final Object owner;
    public Object intent;

    public Recorder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

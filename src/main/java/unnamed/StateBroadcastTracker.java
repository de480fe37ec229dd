package unnamed;

/** A constraint state from broadcasts: kind 0 charging, 1 battery not low, other storage not low. */
public class StateBroadcastTracker {
    public final int kind;
    public Boolean state;

    public StateBroadcastTracker(int kind) {
        this.kind = kind;
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}

package unnamed;

/** A batch of playback state changes from the playback thread: how many operations it ends and why. */
public final class StateUpdateInfo {
    public final Object state;
    public final int operationCount;
    public final boolean hasReason;
    public final int reason;

    public StateUpdateInfo(PlaybackState state, int operationCount, boolean hasReason, int reason) {
        this.state = state;
        this.operationCount = operationCount;
        this.hasReason = hasReason;
        this.reason = reason;
    }
}

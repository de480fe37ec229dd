package unnamed;

/** A prepared playlist entry's source with the caller and event listener the playlist gave it. */
public final class SourceAndListener {
    public final ChildMediaSource mediaSource;
    public final SourceCaller caller;
    public final ForwardingEventListener eventListener;

    public SourceAndListener(ChildMediaSource mediaSource, SourceCaller caller, ForwardingEventListener eventListener) {
        this.mediaSource = mediaSource;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}

/*
 * Gathers the video decoder counters, the listener set and the analytics dispatcher that a
 * component listener updates; each is made with the object and never replaced.
 */
package unnamed;

/** What a player's component listener updates: its video counters, its listeners and its analytics. */
public final class PlayerInternals {
    public final DecoderCounterSet videoCounters = new DecoderCounterSet();
    public final ListenerSet listeners = new ListenerSet();
    public final AnalyticsDispatcher analyticsCollector = new AnalyticsDispatcher();
}

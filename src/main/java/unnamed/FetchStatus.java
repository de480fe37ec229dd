/*
 * Ordinals follow declaration order, so moving UNREACHABLE changes which status triggers a retry.
 */
package unnamed;

/** How a pass over the music job ended; ordinal 2 (unreachable) asks WorkManager to retry. */
public enum FetchStatus {
    DONE,
    STOPPED,
    UNREACHABLE,
    REFUSED
}

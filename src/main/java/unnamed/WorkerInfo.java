/*
 * The AtomicInteger lets several threads read and update the reason without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A running worker's stop reason: -256 until the first reason is recorded. */
public final class WorkerInfo {
    public final AtomicInteger stopReason = new AtomicInteger(-256);
}

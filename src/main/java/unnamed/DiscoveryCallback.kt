/*
 * fetchUuids suspends until the deferred is completed, then returns its UUIDs or rethrows its
 * failure.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CompletableDeferred

/** The services a session's discovery finds, once it has found them. */
class DiscoveryCallback : CompletableDeferred<List<UUID>> by CompletableDeferred() {
    suspend fun fetchUuids(): List<UUID> = await()
}

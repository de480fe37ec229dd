package unnamed

import kotlinx.coroutines.CoroutineScope

class ConsumerCollector(
    @JvmField val symbol: Int,
    @JvmField val result: PendingResult,
    @JvmField val plugin: HealthConnectPlugin
) {

    /**
     * Both branches complete result with the granted permissions, so symbol does not change the
     * outcome.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        when (this.symbol) {
            0 -> this.result.complete(this.plugin.getGrantedPermissions())
            else -> this.result.complete(this.plugin.getGrantedPermissions())
        }
    }

}

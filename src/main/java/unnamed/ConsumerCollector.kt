/*
 * Suspend function object that, when invoked, completes a Flutter method call with the plugin's
 * granted permissions; every symbol value sends the same reply.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

class ConsumerCollector(
    @JvmField val symbol: Int,
    @JvmField val result: MethodChannel.Result,
    @JvmField val plugin: HealthConnectPlugin
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (this.symbol) {
            0 -> this.result.success(this.plugin.getGrantedPermissions())
            else -> this.result.success(this.plugin.getGrantedPermissions())
        }
    }

}

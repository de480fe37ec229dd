/*
 * Runs as a coroutine body that decides which of the requested features a device supports, then
 * hands both lists to code running on the main dispatcher. It awaits the device's feature
 * discovery once, passes each requested feature with that list to ApiRequest.checkFeature, and
 * splits the resulting pairs into ready and unavailable lists. If discovery or anything outside
 * the per-feature checks throws, it logs the failure and falls back to the features cached for the
 * address. In either case a FeatureCheckResult built from the lists runs on Dispatchers.Main.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureCheckCoroutine(
    private val deviceAddress: String,
    private val source: DeviceSession,
    private val requestedFeatures: ArrayList<FeatureFlag>,
    private val cache: ApiRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The discovered feature list is read once and shared by every check below.
            val discovery = source.getFlag(false)
            val readyFeatures = discovery.await() as List<FeatureFlag>

            val checkedFeatures = ArrayList<Pair<FeatureFlag, Boolean>>(requestedFeatures.size)

            val iterator = requestedFeatures.iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next()
                // A failing check only marks this one feature as unavailable
                val check = try {
                    ApiRequest.checkFeature(
                        cache,
                        source,
                        readyFeatures,
                        feature
                    )
                } catch (e: Throwable) {
                    Pair(feature, false)
                }
                checkedFeatures.add(check)
            }

            val ready = mutableListOf<FeatureFlag>()
            val unavailable = mutableListOf<FeatureFlag>()
            // Both output lists keep the order of requestedFeatures.
            for (check in checkedFeatures) {
                if (check.second) {
                    ready.add(check.first)
                } else {
                    unavailable.add(check.first)
                }
            }

            withContext(
                Dispatchers.Main,
                FeatureCheckResult(deviceAddress, cache, ready, unavailable, null)
            )
        } catch (e: Throwable) {
            AppLogger.error(
                "BDBleApiImpl",
                "CRITICAL: Error while checking available features for $deviceAddress: ${e.message} (${e::class.java.simpleName}), Stack: ${e.stackTrace.firstOrNull()}"
            )

            // Recovery: use last known features if possible, otherwise assume all unavailable
            val readyFeatures = cache.cachedFeatures[deviceAddress]?.toList() ?: emptyList()
            // For example, requested [A, B, C] with cached [A, D] gives ready [A, D] and
            // unavailable [B, C], so ready can include features that were never requested.
            val unavailableFeatures = requestedFeatures.filter { it !in readyFeatures }

            AppLogger.warn(
                "BDBleApiImpl",
                "Feature check error recovery: using cached features for $deviceAddress. Ready: ${readyFeatures.size}, Unavailable: ${unavailableFeatures.size}"
            )

            withContext(
                Dispatchers.Main,
                FeatureCheckResult(deviceAddress, cache, readyFeatures, unavailableFeatures, null)
            )
        }
    }
}

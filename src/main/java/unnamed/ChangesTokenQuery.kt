package unnamed

import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.DataOrigin
import kotlin.reflect.KClass

/** What a changes token follows: record types, and the apps that wrote them (all when empty). */
class ChangesTokenQuery(val recordTypes: Set<KClass<out Record>>, val dataOrigins: Set<DataOrigin> = emptySet())

package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend block run on a CoroutineScope scope. Built with an argument it passes that
// argument and the action to the source's transform; built without one it
// collects the source's upstream into a SyncTask.
class SyncCoroutine private constructor(
    private val mode: Int,
    private val source: SyncServices,
    private val action: ValueCollector,
    private var argument: Any?
) {
    /**
     * Mode 0: each invoke passes the stored argument and the action to the source's transform.
     */
    constructor(source: SyncServices, action: ValueCollector, argument: Any?) : this(0, source, action, argument)

    /**
     * Mode 1: the argument stays null and each invoke collects the source's upstream instead.
     */
    constructor(source: SyncServices, action: ValueCollector) : this(1, source, action, null)

    suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> source.transform.invoke(action, argument)
            else -> {
                // A new ref is made on each invoke, so collections never share it.
                val ref = MutableRef<kotlinx.coroutines.Job>()
                source.upstream.collect(SyncTask(ref, scope, source, action))
            }
        }
    }
}

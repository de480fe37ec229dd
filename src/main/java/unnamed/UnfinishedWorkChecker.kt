/*
 * Logs the cause, waits delay times 30000 ms (capped at MAX_DELAY_MS), then returns true.
 */
package unnamed

class UnfinishedWorkChecker(val cause: Throwable, val delay: Long) {

    suspend operator fun invoke(): Boolean {
        LogFactory.get().error(UnfinishedWork.TAG, "Cannot check for unfinished work", cause)
        val pauseFor = Math.min(delay * 30000L, UnfinishedWork.MAX_DELAY_MS)
        kotlinx.coroutines.delay(pauseFor)
        return true
    }
}

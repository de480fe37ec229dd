/*
 * Adapts a send channel to scan delivery.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** A scan's subscriber: the sessions found go to its channel, and a failure closes it. */
class DeviceSubscriber(private val channel: SendChannel<Any?>) {
    fun emit(session: GattService) {
        // trySend never suspends, so a full or closed channel drops the session.
        channel.trySend(session)
    }

    fun fail(cause: Throwable) {
        channel.close(cause)
    }
}

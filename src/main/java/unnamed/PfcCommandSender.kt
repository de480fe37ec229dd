/*
 * Sends one command to a control point while holding its command lock, after checking the enable
 * state and waiting for readiness. The command's ordinal decides whether parameters follow its
 * code byte.
 */
package unnamed

import java.nio.ByteBuffer

class PfcCommandSender(
    val controlPoint: ControlPoint,
    val initialCommand: PfcCommand,
    val initialParams: ByteArray?
) {
    suspend fun send(): ControlResult {
        val lock = controlPoint.commandLock
        lock.lock()
        try {
            val enabled = controlPoint.enableState
            // Sending continues only when enableState exists and holds 0; any other value throws.
            if (enabled == null || enabled.get() != 0) {
                throw TraceException("PFC control point not enabled")
            }
            // Busy-wait until the control point reports it is ready
            while (controlPoint.state.current() !is ControlReady) {}
            val code  = initialCommand.ordinal
            val value = initialCommand.code

            // The ordinal picks the wire shape, but the byte written is the command's code. For
            // example, a configure command with 3 parameter bytes goes out as 4 bytes.
            return when (code) {
                1, 3, 5, 7, 8, 10, 13 -> {
                    val params = initialParams ?: throw IllegalArgumentException("params required for configure command $initialCommand")
                    // Command byte followed by its parameters
                    val buffer = ByteBuffer.allocate(params.size + 1)
                    buffer.put(value.toByte())
                    buffer.put(params)
                    controlPoint.sendRaw(buffer.array())
                }
                2, 4, 6, 9, 11, 12, 14 -> {
                    controlPoint.sendRaw(byteArrayOf(value.toByte()))
                }
                else -> {
                    throw UnknownCommandException("Unknown pfc command acquired")
                }
            }
        } finally {
            // Runs on every path, including the throws above, so the lock is released after both
            // success and failure.
            lock.unlock(null)
        }
    }

}

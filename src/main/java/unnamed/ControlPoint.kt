/*
 * Runs command-and-answer exchanges with a device's PFC control point over one characteristic.
 * enable switches its indications, onNotified queues every indication from that characteristic,
 * and sendRaw writes a command and waits for the queued answer that carries the same code. The
 * queue is the only link between a write and its reply.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The PFC commands by position, each sent as its code: the configure commands carry parameters (the device keeps
 * them for the setting), the request commands do not (the device answers with the setting's parameters, kept
 * under the code before the request's). The device's names for the settings are not in the code.
 */
enum class PfcCommand(val code: Int) {
    NONE(0),
    CONFIGURE_1(1), REQUEST_1(2), CONFIGURE_2(3), REQUEST_2(4), CONFIGURE_3(5), REQUEST_3(6), CONFIGURE_4(7),
    CONFIGURE_5(8), REQUEST_5(9), CONFIGURE_6(10), REQUEST_6(11), REQUEST_7(12), CONFIGURE_8(13), REQUEST_8(14)
}

/** The device's answer to a command: its status (0 is success) and the parameters it gives. */
class ControlResult(val status: Int, val parameters: ByteArray)

class UnknownCommandException(message: String) : Exception(message)

/** The control point takes commands. */
object ControlReady

class ControlState {
    @Volatile var phase: Any? = null

    fun current() = phase
}

/**
 * The PFC control point of a session: a command is written with response, and the device answers by an indication
 * of the same characteristic: 0xF0, the command's code, the status and the parameters.
 */
class ControlPoint(@JvmField val session: GattService) : SessionClient(SERVICE_UUID) {
    /**
     * sendRaw does not take this lock, so a caller that needs one exchange at a time must hold it
     * around the call.
     */
    val commandLock = Mutex()
    /**
     * Set to 0 after enabling and 1 after disabling; null until enable first runs.
     */
    @Volatile var enableState: AtomicInteger? = null
    val state = ControlState()
    /**
     * Unlimited, so trySend from the notification callback is never refused for lack of room.
     */
    private val responses = Channel<ByteArray>(Channel.UNLIMITED)

    override fun onNotified(characteristic: UUID, value: ByteArray) {
        if (characteristic == CHARACTERISTIC_UUID) responses.trySend(value)
    }

    suspend fun enable(on: Boolean) {
        session.setNotifications(SERVICE_UUID, CHARACTERISTIC_UUID, on)
        // Runs only after setNotifications returns, so if that call throws, both states keep their
        // old values.
        enableState = AtomicInteger(if (on) 0 else 1)
        state.phase = if (on) ControlReady else null
    }

    suspend fun sendRaw(command: ByteArray): ControlResult {
        // Empties leftover answers, such as one that arrived after an earlier command's timeout,
        // so the next answer read belongs to this write.
        while (responses.tryReceive().isSuccess) {}
        session.sendPackets(SERVICE_UUID, CHARACTERISTIC_UUID, listOf(command), true)
        // No answer within 10000 ms becomes a TraceException rather than null.
        val answer = withTimeoutOrNull(RESPONSE_TIMEOUT_MS) { responses.receive() }
            ?: throw TraceException("No PFC response in $RESPONSE_TIMEOUT_MS ms")
        // The answer needs at least three bytes, with 0xF0 first and the command's own code
        // second: command 02 needs an answer starting F0 02.
        if (answer.size < 3 || answer[0] != RESPONSE_CODE || answer[1] != command[0]) throw TraceException("PFC response out of place")
        // Status is read unsigned, so 0x81 gives 129, and the remaining bytes are the parameters:
        // F0 02 00 0A 0B gives status 0 and parameters 0A 0B.
        return ControlResult(answer[2].toInt() and 0xFF, answer.copyOfRange(3, answer.size))
    }

    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("6d6c0011-6f6f-4c70-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_UUID: UUID = UUID.fromString("6d6c0012-6f6f-4c70-8000-00805f9b34fb")
        const val RESPONSE_CODE: Byte = 0xF0.toByte()
        const val RESPONSE_TIMEOUT_MS = 10000L
    }
}

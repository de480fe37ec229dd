/*
 * Implements the PS-FTP protocol over one GATT characteristic. buildRequestStream builds each
 * outgoing frame, and buildPackets cuts it into MTU-sized packets that each start with a header
 * byte. The packets are written through the session, and each write's status comes back through
 * onWritten into packetAckChannel. Response packets arrive through onNotified into
 * responsePackets, where readResponse reassembles them with readPacket before it checks the
 * status. All requests share the channels, the mutex and mtuState, and enable must have turned
 * notifications on before notify accepts anything.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The kinds of PS-FTP frames the client sends. */
enum class PftpMessageType(val code: Int) { REQUEST(1), NOTIFICATION(2) }

/** The device answered a PS-FTP request with an error code (103: no such file or directory). */
class PftpException(val errorCode: Int) : Exception("PS-FTP error $errorCode")

/** The running sequence number of a frame's packets: 0 to 15, then 0 again. */
class SequenceCounter(private var value: Int = 0) {
    /**
     * Returns the current number and then advances it modulo 16, so 0 comes after 15.
     */
    fun next(): Int = value.also { value = (value + 1) and 0x0F }
}

/**
 * The PS-FTP service and its framing. A request frame is the message type, an id, the operation's length (two
 * bytes, little-endian), the operation and the data it carries; a response frame is a status (two bytes,
 * little-endian; 0 is success, anything else the device's error code) and the answer. Frames travel in packets of
 * the MTU: a header byte (bit 0: the frame's first packet; bit 1: more packets follow; bits 4 to 7: the sequence
 * number) and the frame's next bytes.
 */
object CompletionHandler {
    @JvmField val SERVICE_UUID: UUID = UUID.fromString("6d6c0001-6f6f-4c70-8000-00805f9b34fb")
    /** Packets in both directions; the device's writes are notifications. */
    @JvmField val CHARACTERISTIC_UUID: UUID = UUID.fromString("6d6c0002-6f6f-4c70-8000-00805f9b34fb")
    /** The device's own notifications. */
    @JvmField val NOTIFICATION_UUID: UUID = UUID.fromString("6d6c0003-6f6f-4c70-8000-00805f9b34fb")
    @JvmField val KEY = this

    /**
     * The whole operation stream is read first. write(int) keeps only the low byte, so id is cut
     * to 8 bits, and a 300-byte operation gets the length bytes 0x2C 0x01. extra follows with no
     * length of its own.
     */
    fun buildRequestStream(data: InputStream, extra: ByteArray?, type: PftpMessageType, id: Int): ByteArray {
        val operation = data.readBytes()
        val out = ByteArrayOutputStream()
        out.write(type.code)
        out.write(id)
        out.write(operation.size and 0xFF)
        out.write(operation.size shr 8 and 0xFF)
        out.write(operation)
        if (extra != null) out.write(extra)
        return out.toByteArray()
    }

    /**
     * The header byte leaves mtu − 1 bytes for data. The do-while always emits at least one
     * packet, so an empty frame becomes a lone header marked as first. With mtu 20 and 45 bytes,
     * the packets carry 19, 19 and 7 bytes, with headers 0x03, 0x12 and 0x20.
     */
    fun buildPackets(stream: ByteArray, mtu: Int, sequence: SequenceCounter): List<ByteArray> {
        val room = mtu - 1
        val packets = ArrayList<ByteArray>()
        var offset = 0
        do {
            val size = minOf(room, stream.size - offset)
            val more = offset + size < stream.size
            val header = (sequence.next() shl 4) or (if (more) 2 else 0) or (if (offset == 0) 1 else 0)
            packets.add(byteArrayOf(header.toByte()) + stream.copyOfRange(offset, offset + size))
            offset += size
        } while (more)
        return packets
    }

    /**
     * Adds a packet's bytes to the frame being read and tells whether more follow. A packet out of sequence, or a
     * first packet in the middle of a frame (or none at its start), is a broken frame.
     */
    fun readPacket(packet: ByteArray, first: Boolean, sequence: SequenceCounter, frame: ByteArrayOutputStream): Boolean {
        val header = packet[0].toInt()
        // The expected number is taken before the check, which keeps the counter in step with
        // every packet read.
        val expected = sequence.next()
        if (header shr 4 and 0x0F != expected) {
            throw TraceException("PS-FTP packet out of sequence: ${header shr 4 and 0x0F}, expected $expected")
        }
        if ((header and 1 == 1) != first) throw TraceException("PS-FTP frame broken")
        frame.write(packet, 1, packet.size - 1)
        return header and 2 != 0
    }
}

/**
 * The standard Client Characteristic Configuration descriptor, through which a peer's
 * notifications are switched on or off.
 */
private val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

/** Turns the notifications of a characteristic of the session's service on or off. */
@Throws(TraceException::class)
fun GattService.setNotifications(service: UUID, characteristic: UUID, on: Boolean) {
    val link = gatt ?: throw TraceException("Not connected")
    val target = link.getService(service)?.getCharacteristic(characteristic)
        ?: throw TraceException("No characteristic $characteristic")
    // The local registration comes first; the descriptor write then tells the device, and it is
    // skipped when the characteristic has no such descriptor.
    if (!link.setCharacteristicNotification(target, on)) throw TraceException("Notifications refused: $characteristic")
    target.getDescriptor(CLIENT_CONFIGURATION)?.let {
        link.writeDescriptor(it, if (on) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
    }
}

/**
 * The PS-FTP client of a session: a request goes out in packets of the MTU, a write acknowledgement is awaited for
 * each, and the response comes back in notifications of the same characteristic. Requests are taken one at a time
 * and only once [enable] has turned the notifications on.
 */
class PftpClient(@JvmField val gattService: GattService) : SessionClient(CompletionHandler.SERVICE_UUID) {
    /**
     * This context is empty, so withContext adds nothing and the waits run in the caller's
     * context.
     */
    val requestContext: CoroutineContext = EmptyCoroutineContext
    val requestMutex = Mutex()
    /**
     * Null until enable runs, then 0 while notifications are on and 1 while they are off; notify
     * accepts only 0.
     */
    @Volatile var mtuState: AtomicInteger? = null
    /**
     * The ATT write header takes 3 bytes, so a 23-byte MTU leaves 20 bytes per packet, 19 of them
     * data.
     */
    val mtuSize = AtomicInteger(gattService.mtu - 3)
    /**
     * Unlimited capacity means trySend from the GATT callbacks never fails for lack of room.
     */
    val packetAckChannel = Channel<Int>(Channel.UNLIMITED)
    private val responsePackets = Channel<ByteArray>(Channel.UNLIMITED)
    /** Done once [enable] has turned the notifications on. */
    val enabled = CompletableDeferred<Unit>()
    /** Frames the device sends of its own accord. */
    val incoming = Channel<ByteArray>(Channel.UNLIMITED)

    override fun onWritten(characteristic: UUID, status: Int) {
        if (characteristic == CompletionHandler.CHARACTERISTIC_UUID) packetAckChannel.trySend(status)
    }

    override fun onNotified(characteristic: UUID, value: ByteArray) {
        when (characteristic) {
            CompletionHandler.CHARACTERISTIC_UUID -> responsePackets.trySend(value)
            CompletionHandler.NOTIFICATION_UUID -> incoming.trySend(value)
        }
    }

    suspend fun awaitPacketAcks(channel: Channel<Int>, count: Int, timeoutMs: Long, context: CoroutineContext) {
        // Every packet needs its own acknowledgement within timeoutMs; a timeout or a status other
        // than success stops the wait at once.
        repeat(count) {
            val status = withContext(context) { withTimeoutOrNull(timeoutMs) { channel.receive() } }
                ?: throw TraceException("PS-FTP packet not acknowledged in $timeoutMs ms")
            if (status != BluetoothGatt.GATT_SUCCESS) throw TraceException("PS-FTP packet write failed: $status")
        }
    }

    /** Reads the response frame into [out]; an error status throws [PftpException]. */
    suspend fun readResponse(out: ByteArrayOutputStream, timeoutMs: Long, context: CoroutineContext) {
        val frame = ByteArrayOutputStream()
        // Each response frame starts its sequence at 0 and must open with a packet marked as
        // first.
        val sequence = SequenceCounter()
        var first = true
        do {
            // The timeout applies to each packet, not to the whole response.
            val packet = withContext(context) { withTimeoutOrNull(timeoutMs) { responsePackets.receive() } }
                ?: throw TraceException("No PS-FTP response in $timeoutMs ms")
            val more = CompletionHandler.readPacket(packet, first, sequence, frame)
            first = false
        } while (more)
        val bytes = frame.toByteArray()
        if (bytes.size < 2) throw TraceException("PS-FTP response too short")
        // The status is little-endian: 0x67 0x00 gives 103, which throws PftpException(103).
        val status = (bytes[0].toInt() and 0xFF) or (bytes[1].toInt() and 0xFF shl 8)
        if (status != 0) throw PftpException(status)
        out.write(bytes, 2, bytes.size - 2)
    }

    suspend fun setNotifications(characteristic: UUID, on: Boolean) = gattService.setNotifications(clientId, characteristic, on)

    /** Tells the device something (a notification frame, its id in place of the request id); no answer comes. */
    suspend fun notify(id: Int) {
        // The lock is held across sending and acknowledgement, so packets and acknowledgements
        // from another holder cannot interleave; finally releases it even on failure.
        requestMutex.lock()
        try {
            // Before enable has run, mtuState is null, which also differs from 0 and is refused.
            if (mtuState?.get() != 0) throw TraceException("PS-FTP MTU not enabled")
            // Leftover packets or acknowledgements would otherwise be taken as the answers to this
            // request.
            PftpClient.prepareRequest(this)
            // An empty operation gives a four-byte frame: type 2, the id and two zero length
            // bytes.
            val stream = CompletionHandler.buildRequestStream(ByteArray(0).inputStream(), null, PftpMessageType.NOTIFICATION, id)
            val packets = CompletionHandler.buildPackets(stream, mtuSize.get(), SequenceCounter())
            gattService.sendPackets(CompletionHandler.SERVICE_UUID, CompletionHandler.CHARACTERISTIC_UUID, packets, false)
            // Waits up to 90 s for each packet's acknowledgement; no response frame is read.
            awaitPacketAcks(packetAckChannel, packets.size, 90000L, requestContext)
        } finally {
            requestMutex.unlock(null)
        }
    }

    /** Sends one request and returns the response. */
    suspend fun send(data: ByteArray): ByteArrayOutputStream = PsFtpRequestCoroutine(this, data).request()

    /** Turns the notifications on (or off); requests go through while they are on. */
    suspend fun enable(on: Boolean) {
        if (on) ServiceUuidCoroutine(this).second()
        // A new AtomicInteger is made on each call; 0 marks on and 1 marks off.
        mtuState = AtomicInteger(if (on) 0 else 1)
        // enabled completes on the first switch-on only and stays complete after notifications are
        // turned off.
        if (on) enabled.complete(Unit)
    }

    companion object {
        /** The notifications the client sends: a sync starts, it ends, the running exercise is to stop, a factory reset. */
        const val START_SYNC = 1
        const val END_SYNC = 2
        const val STOP_EXERCISE = 3
        const val FACTORY_RESET = 4

        /** Drops what an earlier request left unread. */
        fun prepareRequest(client: PftpClient) {
            while (client.responsePackets.tryReceive().isSuccess) {}
            while (client.packetAckChannel.tryReceive().isSuccess) {}
        }

        /**
         * Protocol errors and trace errors pass through unchanged; any other exception is wrapped
         * with the device's address.
         */
        fun toRequestError(client: PftpClient, e: Exception): Throwable =
            if (e is PftpException || e is TraceException) e else TraceException("PS-FTP request to ${client.gattService.address()} failed: $e")
    }
}

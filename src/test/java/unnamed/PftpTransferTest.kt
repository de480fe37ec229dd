/*
 * Robolectric tests drive the PS-FTP and PFC protocol clients against a simulated LoopDevice whose
 * file map each test fills in. Each test opens a session through DeviceConnection. The device then
 * advertises, and the main looper is idled so the connection completes before findSession is read.
 * PftpClient has to be enabled before send works. After that the tests exercise
 * PftpDirectoryFetcher, PfcCommandSender and the static packet helpers of CompletionHandler for
 * results, device errors, packet splitting and the release of locks after failures.
 */
package unnamed

import android.os.Looper
import app.melnotra.train.LoopRadio
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import loopdevice.LoopDevice
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import protocol.PftpRequest.PbPFtpOperation

@RunWith(RobolectricTestRunner::class)
class PftpTransferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connection = DeviceConnection(app)
    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh connection and
     * an empty file map on loop.
     */
    private val loop = LoopDevice("1A2B3C4D", "A0:9E:1A:00:00:01")

    /**
     * Connect is requested before the device advertises at -60. Only idling the main looper runs
     * the queued callbacks that set up the session, and the !! fails if no session exists yet.
     */
    private fun open(): GattService {
        connection.connect(loop.id)
        LoopRadio(app).advertise(loop, -60)
        shadowOf(Looper.getMainLooper()).idle()
        return connection.findSession(loop.id)!!
    }

    /**
     * The default argument calls open() on every use. enable(true) is awaited before returning,
     * because send refuses a client that was never enabled, as the last test shows.
     */
    private fun pftp(session: GattService = open()) =
        (session.findClient(CompletionHandler.SERVICE_UUID) as PftpClient).also { runBlocking { it.enable(true) } }

    /**
     * Builds the serialized protobuf request that send takes as its frame.
     */
    private fun operation(command: Command, path: String) =
        PbPFtpOperation.newBuilder().setCommand(command).setPath(path).build().toByteArray()

    @Test
    fun aDirectoryTreeIsListedAndAMissingOneIsEmpty() = runBlocking {
        loop.files["/U/0/20261213/DSUM.BPB"] = ByteArray(4)
        loop.files["/U/0/20261214/DSUM.BPB"] = ByteArray(5)
        loop.files["/U/0/20261214/SLEEP.BPB"] = ByteArray(6)
        loop.files["/U/1/X.BPB"] = ByteArray(7)
        val fetcher = PftpDirectoryFetcher(pftp())
        // The predicate is given each entry name, and dropping SLEEP.BPB leaves only the two DSUM
        // files. /U/1 lies outside the /U/0/ root, so exactly two (path, size) pairs come back, in
        // that order.
        val found = fetcher.fetchRecursively("/U/0/", "test") { it != "SLEEP.BPB" && it != "S/" }.toList()
        assertEquals(listOf("/U/0/20261213/DSUM.BPB" to 4L, "/U/0/20261214/DSUM.BPB" to 5L), found)
        // A root that the device does not have yields an empty flow rather than an error.
        assertEquals(emptyList<Pair<String, Long>>(), fetcher.fetchRecursively("/E/", "test") { true }.toList())
    }

    @Test
    fun anUnknownPathGivesTheDevicesError() = runBlocking {
        val client = pftp()
        val error = runCatching { client.send(operation(Command.GET, "/NONE.BPB")) }.exceptionOrNull()
        // The device's error code reaches the caller as PftpException.errorCode.
        assertEquals(103, (error as PftpException).errorCode)
        // The next request goes through.
        loop.files["/A"] = byteArrayOf(5)
        assertArrayEquals(byteArrayOf(5), client.send(operation(Command.GET, "/A")).toByteArray())
    }

    @Test
    fun aPfcCommandGetsItsResponse() = runBlocking {
        val session = open()
        val control = session.findClient(ControlPoint.SERVICE_UUID) as ControlPoint
        // Before enable, the control point refuses the command with TraceException.
        assertThrows(TraceException::class.java) { runBlocking { PfcCommandSender(control, PfcCommand.REQUEST_1, null).send() } }
        control.enable(true)
        // CONFIGURE_1 stores the two parameter bytes with status 0, and REQUEST_1 then reads the
        // same bytes back.
        assertEquals(0, PfcCommandSender(control, PfcCommand.CONFIGURE_1, byteArrayOf(1, 30)).send().status)
        val answer = PfcCommandSender(control, PfcCommand.REQUEST_1, null).send()
        assertArrayEquals(byteArrayOf(1, 30), answer.parameters)
        // CONFIGURE_2 without parameters fails with IllegalArgumentException, and NONE fails with
        // UnknownCommandException.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { PfcCommandSender(control, PfcCommand.CONFIGURE_2, null).send() } }
        assertThrows(UnknownCommandException::class.java) { runBlocking { PfcCommandSender(control, PfcCommand.NONE, null).send() } }
        // The lock is free again after each failure.
        assertFalse(control.commandLock.isLocked)
    }

    @Test
    fun longFramesGoInManyPacketsWhoseSequenceWraps() = runBlocking {
        val big = ByteArray(5000) { it.toByte() }
        loop.files["/BIG"] = big
        val client = pftp()
        // Once enabled the MTU is 244, so the 5000-byte file spans many packets. At one header
        // byte per packet, as buildPackets uses below, that is 21 packets, more than the 16
        // sequence values, so the counter wraps.
        assertEquals(244, client.mtuSize.get())
        assertArrayEquals(big, client.send(operation(Command.GET, "/BIG")).toByteArray())

        // Trace: 100 bytes at MTU 10 leave 9 payload bytes per packet, so 11 full packets carry 99
        // bytes and a 12th carries the last byte, making it 2 bytes long. The high nibble counts
        // from 14 as E, F, then 0, 1, ending at 9. The low bits are 3 on the first packet, 2 in
        // the middle and 0 on the last.
        val packets = CompletionHandler.buildPackets(ByteArray(100), 10, SequenceCounter(14))
        assertEquals(12, packets.size)
        assertEquals(listOf(0xE3, 0xF2, 0x02, 0x12), packets.take(4).map { it[0].toInt() and 0xFF })
        assertEquals(0x90, packets.last()[0].toInt() and 0xFF)
        assertEquals(2, packets.last().size)
    }

    @Test
    fun brokenFramesAndUnreadyClientsAreRefused() = runBlocking {
        val frame = ByteArrayOutputStream()
        // 30 bytes at MTU 10 give four packets, numbered 0 to 3.
        val packets = CompletionHandler.buildPackets(ByteArray(30), 10, SequenceCounter())
        // The opening packet is accepted when passed with true and a counter starting at 0.
        assertTrue(CompletionHandler.readPacket(packets[0], true, SequenceCounter(), frame))
        // Packet 2 is refused against a counter expecting 1. Packet 1 is refused when passed with
        // true, the flag packet 0 was accepted with.
        assertThrows(TraceException::class.java) { CompletionHandler.readPacket(packets[2], false, SequenceCounter(1), frame) }
        assertThrows(TraceException::class.java) { CompletionHandler.readPacket(packets[1], true, SequenceCounter(1), frame) }

        val session = open()
        val client = session.findClient(CompletionHandler.SERVICE_UUID) as PftpClient
        val refused = runCatching { client.send(operation(Command.GET, "/A")) }.exceptionOrNull()
        // A client that was never enabled fails with this message and leaves requestMutex unlocked
        // for later requests.
        assertEquals("PS-FTP MTU not enabled", refused?.message)
        assertFalse(client.requestMutex.isLocked)
    }
}

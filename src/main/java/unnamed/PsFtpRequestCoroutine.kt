/*
 * Holds two coroutine bodies: request sends one PS-FTP request over GATT and returns the response
 * bytes, and the combine made by the secondary constructor is run by invoke through runAll.
 * request checks the MTU state under requestMutex, builds packets with the MTU size, sends them,
 * waits for their acks and reads the response. On every exit it releases the mutex and calls
 * onRequestFinished. runAll launches one MusicTrackConfig per flow and gathers their indexed
 * values from one channel. It calls the transform with a copy of the latest values once every flow
 * has delivered.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PsFtpRequestCoroutine(val client: PftpClient?, val data: ByteArray?) : suspend (CoroutineScope) -> Unit {

    suspend fun request(): ByteArrayOutputStream {
        val pftp = client!!
        val conn = pftp.gattService
        BleLogger.info(GattService.TAG, "GATT client request stop scanning")
        // The task is posted before the mutex is taken, so it is queued even if the request fails
        // afterwards.
        conn.handler.post(GattServiceTask(conn, 0))
        val completion = pftp.requestContext
        try {
            val mutex = pftp.requestMutex
            mutex.lock()
            try {
                val mtu = pftp.mtuState
                // Requests are only sent while the MTU state is 0
                if (mtu == null || mtu.get() != 0) {
                    BleLogger.error("BlePsFtpClient", "Request failed. PS-FTP MTU not enabled")
                    throw TraceException("PS-FTP MTU not enabled")
                }
                BleLogger.info("BlePsFtpClient", "Start request")
                try {
                    PftpClient.prepareRequest(pftp)
                    val stream = CompletionHandler.buildRequestStream(
                        ByteArrayInputStream(data!!), null, PftpMessageType.REQUEST, 0
                    )
                    val bytesWritten = SequenceCounter()
                    val packets = CompletionHandler.buildPackets(stream, pftp.mtuSize.get(), bytesWritten)

                    val out = ByteArrayOutputStream()
                    pftp.gattService.sendPackets(
                        CompletionHandler.SERVICE_UUID, CompletionHandler.CHARACTERISTIC_UUID, packets, false
                    )
                    val ackChannel = pftp.packetAckChannel
                    // Both waits get the same 90000L limit and the request's completion, and the
                    // response is read only after awaitPacketAcks returns for packets.size
                    // packets.
                    pftp.awaitPacketAcks(ackChannel, packets.size, 90000L, completion)
                    pftp.readResponse(out, 90000L, completion)
                    return out
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    throw PftpClient.toRequestError(pftp, e)
                }
            } finally {
                mutex.unlock(null)
            }
        } finally {
            pftp.gattService.onRequestFinished()
        }
    }

    private var combine: CombineBlock? = null

    /** The combine of flows into the collector, each array through the transform (a flow's scope runs it). */
    constructor(flows: Array<Flow<CombineItem>>, arrayFactory: Completion, transform: ScopeHolder, collector: FlowCollector<Any?>, completion: Any?) : this(null, null) {
        combine = CombineBlock(flows, arrayFactory, transform, collector)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Only instances built by the secondary constructor carry a combine; the primary
        // constructor leaves it null.
        val block = combine ?: throw IllegalStateException("Not a combine")
        runAll(scope, block.flows, block.arrayFactory, block.transform, block.collector)
    }

    suspend fun runAll(
        scope: CoroutineScope,
        workers: Array<Flow<CombineItem>>,
        arrayFactory: CombineArrayFactory,
        transform: suspend (FlowCollector<Any?>, Array<CombineItem?>) -> Unit,
        collector: FlowCollector<Any?>
    ) {
        val workerCount = workers.size
        if (workerCount == 0) return

        // Number of workers that have not delivered a value yet
        var missing = workerCount
        // Slots start as UNINITIALIZED, so a worker's first value, even a null one, lowers missing
        // exactly once.
        val recorders = arrayOfNulls<Any>(workerCount).apply { fill(FlowSymbols.UNINITIALIZED) }
        val assignedTo = Channel<IndexedValue<Any?>>(workerCount)
        val stopSignal = AtomicInteger(workerCount)

        repeat(workerCount) { i ->
            scope.launch(block = MusicTrackConfig(workers, i, stopSignal, assignedTo, null))
        }

        val lastEpoch = ByteArray(workerCount)
        var iteration: Byte = 0
        while (true) {
            // The round counter is a Byte that wraps after 256 rounds, and lastEpoch stores it per
            // worker to spot a second value in the same round.
            iteration = (iteration + 1).toByte()
            var update = assignedTo.receiveCatching().getOrNull() ?: break
            while (true) {
                val idx = update.index
                val previous = recorders[idx]
                recorders[idx] = update.value
                if (previous === FlowSymbols.UNINITIALIZED) missing--
                // Stop draining once a worker has delivered twice in this round
                if (lastEpoch[idx] == iteration) break
                lastEpoch[idx] = iteration
                update = assignedTo.tryReceive().getOrNull() ?: break
            }
            // With two workers, values from worker 0 alone leave missing at 1 and nothing is
            // emitted; once worker 1 delivers, missing is 0 and every later round emits.
            if (missing == 0) {
                // The result array is sized by arrayFactory's flows, and the recorders are copied
                // into it so later writes do not reach the transform.
                val results = arrayOfNulls<CombineItem>((arrayFactory.flows as Array<Flow<*>>).size)
                @Suppress("UNCHECKED_CAST")
                recorders.copyInto(results as Array<Any?>)
                transform(collector, results)
            }
        }
    }
}

/** What a combine is made of. */
class CombineBlock(
    val flows: Array<Flow<CombineItem>>,
    val arrayFactory: Completion,
    val transform: suspend (FlowCollector<Any?>, Array<CombineItem?>) -> Unit,
    val collector: FlowCollector<Any?>
)

/*
 * Supplies the pieces background coroutine work is assembled from: suspend function objects that
 * produce or reshape flow values, collectors that hand each value to a connection manager, channel
 * or listener, and cleanup lambdas that undo a registration. Values travel from a source, such as
 * device sessions, network callbacks, window layouts or sharing commands, through a filter or
 * transform into a collector or into a ProducerScope by trySend. Shared state is limited to
 * ChannelRegistry's copy-on-write channel list and SharedNetworkListener's lock-guarded request
 * map, which its one callback reads as a snapshot. Each registration has a matching release meant
 * to run when its producer closes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

// The types BackgroundJob's kinds name: the SDK's firmware check and device search (0, 1, 2, 3, 6, 11) and the
// library pieces (a channel flow's channel, shareIn's sharing, a future's completer, WorkManager's network
// constraint and constraint tracking and worker start, a window layout stream).

// The firmware check (kinds 0 and 11).

/** Where a device's firmware update stands. */
sealed class FirmwareUpdateState

/**
 * Stateless states are singletons, so callers can compare them by identity; only the not-required
 * and failed states carry text.
 */
object UpdateReady : FirmwareUpdateState()

object UpdateDownloading : FirmwareUpdateState()

object UpdateInstalling : FirmwareUpdateState()

object UpdateStarting : FirmwareUpdateState()

object UpdateCompleted : FirmwareUpdateState()

class UpdateNotRequired(val message: String) : FirmwareUpdateState()

class UpdateFailed(val reason: String) : FirmwareUpdateState()

/** What a firmware check tells the caller. */
sealed class FirmwareCheckResult

/**
 * Data classes, so two results with the same version or message compare equal and print their
 * field.
 */
data class FirmwareUpdateAvailable(val version: String) : FirmwareCheckResult()

data class FirmwareUpdateBlocked(val message: String) : FirmwareCheckResult()

data class FirmwareUpToDate(val message: String) : FirmwareCheckResult()

/**
 * Carries a fixed message and no cause.
 */
class DeviceNotFoundException : Exception("No open session with the device")

/** Kind 11's flow body: the session's firmware update state. */
class StatusBlock(private val session: DeviceSession, private val completion: Any?) : suspend (ScopedCollector) -> Unit {
    /**
     * Requires the session to be a GattService, or the cast throws ClassCastException; it emits
     * the firmwareUpdate value once and returns, so the collector gets a single snapshot.
     */
    override suspend fun invoke(collector: ScopedCollector) = collector.emit((session as GattService).firmwareUpdate)
}

// The device search (kind 1) and the session's service lists (kinds 3 and 6).

/** An event of the device layer, as its channels carry it. */
typealias BleEvent = Any
/**
 * Aliases only rename, so each can be replaced by its target type anywhere without changing
 * behavior.
 */
typealias BleConnection = GattService
typealias FlowSource = FlowInvoker
typealias ListenableTask = ListenableWorker
typealias MainThreadExecutor = Executor

/** A search's body: the scanner's connection's device sessions (DeviceScanCoroutine). */
class ScanBlock(private val scanner: ScanState, private val includeBonded: Boolean, private val completion: Any?) : suspend (ProducerScope<Any?>) -> Unit {
    /**
     * The !! throws NullPointerException if the scanner has no connection yet; each collection
     * builds a fresh DeviceScanCoroutine and runs it in the producer scope.
     */
    override suspend fun invoke(scope: ProducerScope<Any?>) = DeviceScanCoroutine(scanner.connection!!, includeBonded)(scope)
}

/**
 * Kind 0: the sessions of the device with the id (a take's upstream). Kind 3: the values after the first that the
 * predicate refuses (shareIn's commands after the first start).
 */
class FlowStage(private val upstream: Flow<Any?>, private val argument: Any?, private val kind: Int) : Flow<Any?>, Mapper<ValueCollector, Any?> {
    /**
     * Any kind other than 0 drops the leading run the suspend predicate in argument accepts, then
     * passes everything; with a predicate true for all but START, the sequence STOP, START, STOP
     * yields START, STOP.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(value: ValueCollector) = when (kind) {
        // Argument must be the id String and the upstream must carry only GattService values, or
        // the casts throw.
        0 -> upstream.filter { (it as GattService).isDevice(argument as String) }.collect(value)
        else -> upstream.dropWhile { (argument as suspend (Any?) -> Boolean)(it) }.collect(value)
    }
}

/** Kind 0: the API connects to each session found. */
class ManagerCollector(private val manager: ApiRequest, private val kind: Int) : FlowCollector<Any?> {
    /**
     * Each emitted session is handled in arrival order as a connect to its address; a value that
     * is not a GattService throws ClassCastException.
     */
    override suspend fun emit(value: Any?) = manager.connect((value as GattService).address())
}

/** The channels that hear a session's discovered services. */
class ChannelRegistry {
    /**
     * Copy-on-write, so send can iterate while other threads register or unregister without
     * locking; every write copies the list, which suits rare subscriptions and frequent sends.
     */
    private val channels = java.util.concurrent.CopyOnWriteArrayList<Channel<Any?>>()

    fun register(channel: Channel<Any?>) = channels.add(channel)

    /**
     * Removing a channel that is not registered just returns false.
     */
    fun unregister(channel: Channel<Any?>) = channels.remove(channel)

    /**
     * trySend never suspends: a full or closed channel simply misses the value, so one slow
     * subscriber cannot hold up the others.
     */
    fun send(value: Any?) = channels.forEach { it.trySend(value) }
}

/** Kind 0: the first list of services a channel gets. */
class AwaitServices(private val channel: Channel<Any?>, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Skips every value that is not a List until one arrives, then returns it; it waits
     * indefinitely if none comes, and receive throws if the channel closes first.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        while (true) {
            val value = channel.receive()
            if (value is List<*>) return value
        }
    }
}

class NotConnectedException : Exception("The device is not connected")

/** Ends a service-list subscription: its channel leaves the registry, the forwarding stops. */
class ChannelCleanup(private val registry: ChannelRegistry, private val channel: Channel<Any?>, private val job: Job) : () -> Unit {
    /**
     * Removing the channel stops later sends from reaching it; cancelling the job then stops the
     * forwarding, and both steps are harmless if run twice.
     */
    override fun invoke() {
        registry.unregister(channel)
        job.cancel()
    }
}

// A channel flow's channel (kind 4) and shareIn's sharing (kinds 7 and 8).

typealias ChannelFlowSource = ChannelFlow<Any?>

/**
 * Opens the flow's channel in the given scope by calling produceImpl, which needs the internal-API
 * opt-in.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun ChannelFlow<Any?>.openChannel(scope: CoroutineScope) = produceImpl(scope)

/** A shared flow as shareIn feeds it: its subscribers' count, and the replay cache it can drop. */
class BufferedSharedFlow(replay: Int) : FlowCollector<Any?> {
    // Replay sets how many latest values a new subscriber receives first; 0 means none.
    val flow = MutableSharedFlow<Any?>(replay)
    @JvmField var bufferSize = 0L
    @JvmField var minCollectorIndex = 0L
    @JvmField var queueSize = 0L

    // With subscribers lagging behind the replay buffer, emit suspends; with no subscribers it
    // returns at once.
    override suspend fun emit(value: Any?) = flow.emit(value)

    // A StateFlow, so the sharing logic can react to each change in the subscriber count.
    fun subscriptionCount(): StateFlow<Int> = flow.subscriptionCount

    fun head() = 0L

    /** The replay index moved to the end: the replay cache is dropped. */
    @Suppress("UNUSED_PARAMETER")
    fun updateBuffer(replayIndex: Long, minCollectorIndex: Long, bufferEnd: Long, queueEnd: Long) = flow.resetReplayCache()
}

/** A flow of the transform's emissions for the latest upstream value. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class LatestTransformFlow(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    upstream: Flow<Any?>,
    context: Any?,
    capacity: Int,
    overflow: Any?
) : Flow<Any?> by upstream.transformLatest({ transform(this, it) })

/** The sharing strategy's commands for a subscriber count. */
class CommandTransform(private val started: SharingStarted, private val completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    // Each call wraps this one count in a new MutableStateFlow, so the strategy sees a fixed
    // count; emitAll returns only when the strategy's command flow ends.
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) = collector.emitAll(started.command(MutableStateFlow(count as Int)))
}

/** Kind 2: a command other than START. */
class CommandFilter(private val kind: Int, private val completion: Any?, private val arity: Int) : suspend (Any?) -> Boolean {
    /**
     * True for STOP and STOP_AND_RESET_REPLAY_CACHE, false only for START; used with dropWhile it
     * discards commands up to the first START.
     */
    override suspend fun invoke(command: Any?) = command != SharingCommand.START
}

/** Runs the action (a BackgroundJob of kind 7) with each latest command. */
class LatestAction(private val action: BackgroundJob, private val completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, command: Any?) {
        // Hands the command straight to the action and emits nothing to the collector, so any
        // command, STOP as much as START, reaches the action.
        action(command)
    }
}

/** Kind 2: someone subscribes. */
class SubscriberCheck(private val kind: Int, private val completion: Any?) : suspend (Int) -> Boolean {
    /**
     * A count of 0 gives false, any count from 1 up gives true.
     */
    override suspend fun invoke(count: Int) = count > 0
}

// A future's completer (kind 9).

class CompleterFuture(@JvmField val delegate: CompletableFuture<Any?>)

/**
 * attemptedSetting is raised before completing and stays true even when future is null or its
 * delegate was already done, since the completion result is not checked.
 */
class FutureCompleter(@JvmField var future: CompleterFuture?) {
    @JvmField var tag: Any? = null
    @JvmField var cancellationFuture: Any? = null
    @JvmField var attemptedSetting = false

    fun set(value: Any?) {
        attemptedSetting = true
        // complete changes nothing on a future that is already done, so the first set or
        // setException wins and later calls are ignored.
        future?.delegate?.complete(value)
    }

    fun setException(failure: Throwable) {
        attemptedSetting = true
        // Callers of get then see the failure wrapped in an ExecutionException.
        future?.delegate?.completeExceptionally(failure)
    }
}

// WorkManager's network constraint (kind 10).

/** What work needs: a network that satisfies the request, if any. */
class WorkConstraints(private val request: NetworkRequest?) {
    /**
     * Returns null when built without a request.
     */
    fun requiredNetworkRequest() = request
}

/** The network constraint's tracker: the connectivity service. */
class NetworkRequestController(@JvmField val connectivityManager: ConnectivityManager) : SystemStateTracker() {
    /**
     * activeNetwork is null when no default network exists; reading it needs the network state
     * permission.
     */
    override fun readSystemState(): Any? = connectivityManager.activeNetwork

    override fun startTracking() {}

    override fun stop() {}
}

object NetworkConstraintTags {
    const val TAG = "NetworkRequestConstraintController"
}

object WorkLogger {
    fun get() = this

    /**
     * Log levels rise from VERBOSE to ASSERT, so a DEBUG minimum lets debug messages through.
     */
    @JvmField var minimumLevel = Log.DEBUG

    fun debug(tag: String, message: String) {
        // Filters before calling Log.d: with minimumLevel set to INFO (4), above DEBUG (3), the
        // message is dropped.
        if (minimumLevel <= Log.DEBUG) Log.d(tag, message)
    }
}

/** Kind 14's wait (BleTaskCoroutine 14): without a callback within a second, the constraint is not met. */
class NetworkWaitBlock(private val controller: SystemStateTracker, private val producer: ProducerScope<Any?>, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Builds a BleTaskCoroutine over the tracker and producer with no completion and runs it in
     * this scope; the unchecked cast treats it as a one-argument suspend function.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (BleTaskCoroutine(controller, producer, null, kind) as suspend (Any?) -> Any?).invoke(scope)
    }
}

/** Kind 0: the constraint's state goes to the producer, and the wait for a first callback ends. */
class NetworkStateListener(private val kind: Int, private val waitJob: Job, private val producer: ProducerScope<Any?>) {
    fun onConstraintState(state: ConstraintsState) {
        // Cancels the wait first so the one-second timeout cannot report the constraint unmet
        // after a real state arrived; trySend then forwards without suspending and drops the state
        // if the producer is closed.
        waitJob.cancel()
        producer.trySend(state)
    }
}

/** One default-network callback for every request (API 30 on). */
object SharedNetworkListener {
    /**
     * Guards requests; callbacks copy the map under the lock and call listeners outside it, so a
     * slow listener never holds up registration or release on other threads, and a removal during
     * the loop cannot break iteration.
     */
    @JvmField val lock = Any()
    /**
     * Insertion order is kept, so listeners are told in registration order; registering the same
     * request twice keeps one entry, with the later listener.
     */
    @JvmField val requests = LinkedHashMap<NetworkRequest, NetworkStateListener>()

    /**
     * One callback serves all requests: each capability change is checked against every registered
     * request.
     */
    @JvmField val instance = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val listeners = synchronized(lock) { requests.entries.toList() }
            for ((request, listener) in listeners) {
                // Each request decides on its own, for example a request needing unmetered
                // transport gets ConstraintsMet for Wi-Fi capabilities but ConstraintsNotMet for
                // metered cellular.
                listener.onConstraintState(if (request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE else ConstraintsNotMet(7))
            }
        }

        override fun onLost(network: Network) {
            // Losing the default network fails every request alike, without checking capabilities.
            val listeners = synchronized(lock) { requests.values.toList() }
            listeners.forEach { it.onConstraintState(ConstraintsNotMet(7)) }
        }
    }
}

/** A callback for one request (before API 30). */
class SingleNetworkCallback(private val listener: NetworkStateListener) : ConnectivityManager.NetworkCallback() {
    /**
     * Unlike the shared callback this one tests no capabilities: every capability change reports
     * met, and any loss reports not met.
     */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = listener.onConstraintState(ConstraintsMet.INSTANCE)

    override fun onLost(network: Network) = listener.onConstraintState(ConstraintsNotMet(7))
}

/**
 * Mutable flag shared with the release; the release unregisters the callback only while value is
 * true.
 */
class BooleanHolder {
    @JvmField var value = false
}

/** Kind 1: the request leaves the shared callback, unregistered with the last; kind 0: a registered callback goes. */
class NetworkCallbackRelease(
    private val key: Any,
    private val connectivityManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Removal and the emptiness check share the lock, so a concurrent registration cannot slip
        // in between; with two requests the first release keeps the shared callback and the second
        // unregisters it.
        if (kind == 1) {
            synchronized(SharedNetworkListener.lock) {
                SharedNetworkListener.requests.remove(key)
                if (SharedNetworkListener.requests.isEmpty()) connectivityManager.unregisterNetworkCallback(callback)
            }
        } else if ((key as BooleanHolder).value) {
            // Other kinds read key as a BooleanHolder and skip a callback never marked registered,
            // since unregistering an unknown callback throws IllegalArgumentException.
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}

/** Kind 2: runs the release when the producer closes. */
class CloseAction(private val kind: Int, private val release: () -> Unit) : () -> Unit {
    override fun invoke() = release()
}

// A window layout stream (kind 12).

interface WindowLayoutBackend {
    /**
     * The executor runs the consumer, and unregistering needs the same consumer instance that was
     * registered.
     */
    fun registerLayoutChangeCallback(activity: Activity, executor: Executor, consumer: Consumer<Any?>)

    fun unregisterLayoutChangeCallback(consumer: Consumer<Any?>)
}

class WindowLayoutTracker(@JvmField val backend: WindowLayoutBackend)

/** Kind 1: each layout goes to the producer. */
class ChannelConsumer(private val kind: Int, private val producer: ProducerScope<Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // trySend never blocks the delivering thread; a full or closed channel drops the layout.
        producer.trySend(value)
    }
}

/** Kind 2: runs each task at once, on the caller's thread. */
class InlineExecutor(private val kind: Int) : Executor {
    /**
     * Runs synchronously, so the consumer runs on whatever thread the backend delivers on.
     */
    override fun execute(command: Runnable) = command.run()
}

/** Kind 3: the consumer leaves the backend. */
class LayoutCallbackRelease(private val kind: Int, private val tracker: WindowLayoutTracker, private val consumer: Consumer<Any?>) : () -> Unit {
    /**
     * Only the exact consumer instance registered earlier is removed; a different instance leaves
     * the callback in place.
     */
    override fun invoke() = tracker.backend.unregisterLayoutChangeCallback(consumer)
}

// WorkManager's constraint tracking (kind 13) and worker start (the other kinds).

/** A work's specification: its constraints, whether it is expedited, its worker's class. */
class TaskSpec(val constraints: Any?, val expedited: Boolean = false, val workerClassName: String = "")

/** Watches one kind of constraint. */
interface ConstraintWatcher {
    /**
     * hasConstraint says whether this watcher applies to a spec; track then turns that spec's
     * constraints into a flow of states.
     */
    fun hasConstraint(spec: TaskSpec): Boolean

    fun track(constraints: Any?): Flow<Any?>
}

fun interface ConstraintStateListener {
    fun onConstraintsStateChanged(spec: TaskSpec, state: Any?)
}

/** Kind 5: each state goes to the listener. */
class ListenerCollector(private val kind: Int, private val listener: ConstraintStateListener, private val spec: TaskSpec) : FlowCollector<Any?> {
    /**
     * The listener is called once per state on the collecting coroutine, always with the spec
     * fixed at construction.
     */
    override suspend fun emit(value: Any?) = listener.onConstraintsStateChanged(spec, value)
}

/** Where a worker runs: its specification, the app's context, the executors. */
class WorkerRunner(@JvmField val spec: TaskSpec, @JvmField val context: Context, @JvmField val taskExecutor: TaskExecutors)

class TaskExecutors(@JvmField val mainThreadExecutor: Executor)

/** Makes an expedited worker's foreground service before it starts. */
fun interface ForegroundNotifier {
    fun setForeground(worker: ListenableWorker, spec: TaskSpec, context: Context)
}

class ForegroundSetup(
    private val worker: ListenableWorker,
    private val spec: TaskSpec,
    private val notifier: ForegroundNotifier,
    private val context: Context,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * setForeground is not a suspend function, so it runs to completion on the coroutine's thread
     * before invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = notifier.setForeground(worker, spec, context)
}

object WorkerRunnerSupport {
    const val TAG = "WorkerWrapper"

    /** The worker's result, once its future has it; cancelling stops the worker. */
    suspend fun awaitStartWork(future: ListenableFuture<ListenableWorker.Result>, worker: ListenableWorker): Any? =
        suspendCancellableCoroutine { continuation ->
            future.addListener({
                // The listener fires only once the future is done, so get returns or throws at
                // once; Runnable::run executes it on the thread that completed the future.
                try {
                    continuation.resumeWith(kotlin.Result.success(future.get()))
                } catch (e: Exception) {
                    // Unwraps the ExecutionException to its cause so callers see the worker's own
                    // failure; a CancellationException without a cause is passed as is.
                    continuation.resumeWith(kotlin.Result.failure(e.cause ?: e))
                }
            }, Runnable::run)
            // Cancels without interrupting; the listener may still run later, and resuming a
            // continuation that was already cancelled is ignored.
            continuation.invokeOnCancellation { future.cancel(false) }
        }
}

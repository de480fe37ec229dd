/*
 * Wraps fifteen unrelated suspending bodies in one function object that holds up to three captured
 * values and an integer kind, and picks a body by kind on each call. The bodies cover firmware
 * status checks on device sessions, BLE scan and event forwarding, service discovery with a time
 * limit, channel-to-producer bridging, starting a shared flow, completing a future from a
 * coroutine, flows built from network and window layout callbacks, constraint tracking and
 * starting a worker. Some kinds create instances of other kinds: kind 6 launches kind 5 to pump a
 * registered channel into its producer, and kind 8 passes sharing commands to kind 7. The
 * receiver's type depends on the kind, and every cast assumes the caller captured matching values,
 * so a mismatch fails with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Suspending body shared by several tasks; [kind] selects which one runs and how
 * the receiver and the captured values are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundJob(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {

    /**
     * Leaves first as null, so only kinds that never read first should be built this way; kind 6
     * uses it to create its kind 5 forwarder.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /**
     * Builds the kind 11 body: the service goes into second and the identifier into third, which
     * is where that branch reads them.
     */
    constructor(identifier: String, service: FirmwareService) : this(null, service, identifier, 11)

    /**
     * The receiver may be a FlowCollector, CoroutineScope, ProducerScope or SharingCommand, or it
     * may be unused, depending on kind; the else branch returns the worker's result, and every
     * other branch falls through to Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        // An unknown kind does not fail here; it reaches the else branch and is treated as a
        // worker start.
        when (kind) {
            0 -> {
                val identifier = third as String
                val manager = second as DeviceManager
                val collector = receiver as FlowCollector<FirmwareCheckResult>
                // Logs the call before the session lookup, so failed lookups are logged too.
                manager.logCall("checkFirmwareUpdate", Pair("identifier", identifier))
                // A context without a DeviceSession under SessionKey.KEY ends the flow with
                // DeviceNotFoundException, and nothing is emitted.
                val session = ScopeUtils.resolveContext(identifier, manager.devices).get(SessionKey.KEY) as? DeviceSession
                    ?: throw DeviceNotFoundException()
                // Only the first and third parts of the returned status are used, as the version
                // text and the update state.
                val status = DeviceManager.fetchUpdateStatus(manager, session, identifier)
                val version = status.first as String?
                val state = status.third as FirmwareUpdateState
                // Maps each update state to exactly one result; an UpdateReady state with a null
                // version is reported as FirmwareUpdateAvailable("Unknown"), and the downloading,
                // installing and starting states all block the update.
                val result: FirmwareCheckResult = when (state) {
                    is UpdateReady -> FirmwareUpdateAvailable(version ?: "Unknown")
                    is UpdateDownloading, is UpdateInstalling, is UpdateStarting ->
                        FirmwareUpdateBlocked("Firmware update is currently in progress; update cannot be performed now.")
                    is UpdateCompleted -> FirmwareUpToDate("Firmware update already completed successfully.")
                    is UpdateNotRequired -> FirmwareUpToDate(state.message)
                    is UpdateFailed -> FirmwareUpdateBlocked(state.reason)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Emits a single value, so the collector receives one result per check.
                collector.emit(result)
            }
            1 -> {
                val manager = second as DeviceManager
                // Any Throwable from building or collecting the scan flow is caught here and not
                // rethrown, so a scan failure ends this body quietly.
                try {
                    val scanner = first as BleScanner
                    // The scan runs as a callback flow over the captured scanner, and the
                    // identifier from third is applied to its results in the next stage.
                    val results = callbackFlow(ScanBlock(scanner, false, null))
                    val identifier = third as String
                    val matching = FlowStage(results, identifier, 0)
                    FlowSource(4, matching).collect(ManagerCollector(manager, 0))
                } catch (e: Throwable) {
                    e.message
                }
            }
            2 -> {
                val producer = third as ProducerScope<BleEvent>
                // Forwards events until the source channel is closed; the producer is not closed
                // here, so its owner decides when it ends.
                for (event in second as ReceiveChannel<BleEvent>) {
                    producer.send(event)
                }
            }
            3 -> {
                val deferred = second as CompletableDeferred<Any?>
                val connection = first as BleConnection
                val channel = third as Channel<Any?>
                try {
                    // Waits at most 30000 ms for the services to arrive on the channel;
                    // withTimeoutOrNull returns null on timeout instead of throwing.
                    val services = withTimeoutOrNull(30000L, AwaitServices(channel, null, 0)) as List<*>?
                    if (services != null) {
                        deferred.complete(services)
                    } else {
                        // A timeout completes the deferred with an error, so callers waiting on it
                        // do not hang.
                        deferred.completeExceptionally(Throwable("Service discovery timed out"))
                    }
                } catch (e: Exception) {
                    deferred.completeExceptionally(e)
                } finally {
                    // Runs on success, timeout and error alike, so the channel never stays
                    // registered with the connection after this body ends.
                    connection.serviceChannels.unregister(channel)
                }
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val collector = second as FlowCollector<Any?>
                // The channel is opened in the receiver's scope, so it lives only as long as that
                // scope.
                val channel = (third as ChannelFlowSource).openChannel(scope)
                collector.emitAll(channel)
            }
            5 -> {
                val producer = third as ProducerScope<Any?>
                try {
                    // Closes the producer normally once the source channel is exhausted, and with
                    // the cause if iteration or sending throws, so the downstream always sees an
                    // end.
                    for (item in second as Channel<Any?>) {
                        producer.send(item)
                    }
                    producer.close(null)
                } catch (e: Throwable) {
                    producer.close(e)
                }
            }
            6 -> {
                val registry = third as ChannelRegistry
                val producer = receiver as ProducerScope<Any?>
                // When the connection is already down, the producer's channel is closed with
                // NotConnectedException at once and nothing is registered.
                if ((second as BleConnection).isConnected()) {
                    // A buffered channel lets the registry deliver items without waiting for the
                    // forwarder to catch up.
                    val channel = Channel<Any?>(Channel.BUFFERED)
                    registry.register(channel)
                    // forwards everything sent to the registered channel into this producer
                    val forwarding = producer.launch { BackgroundJob(channel, producer, 5).invoke(this) }
                    // Suspends until the producer is closed or cancelled, then runs ChannelCleanup
                    // with the registry, the channel and the forwarding job.
                    producer.awaitClose(ChannelCleanup(registry, channel, forwarding))
                } else {
                    producer.channel.close(NotConnectedException())
                }
            }
            7 -> {
                val shared = third as BufferedSharedFlow
                // STOP does nothing in this body; only START collects the upstream into the shared
                // flow.
                when (receiver as SharingCommand) {
                    SharingCommand.START -> (second as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    // With head 5, bufferSize 3 and queueSize 2, the arguments are 8,
                    // minCollectorIndex, 8 and 10; holding the lock on shared keeps these reads
                    // and the update consistent.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> synchronized(shared) {
                        // moves the replay index to the end of the buffer, dropping the replay cache
                        shared.updateBuffer(
                            shared.head() + shared.bufferSize,
                            shared.minCollectorIndex,
                            shared.head() + shared.bufferSize,
                            shared.head() + shared.bufferSize + shared.queueSize
                        )
                    }
                }
            }
            8 -> {
                val upstream = second as Flow<Any?>
                val shared = third as BufferedSharedFlow
                val started = first as SharingStarted
                // Eager sharing collects the upstream at once, whatever the subscriber count.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // Any strategy other than Eagerly or Lazily is driven by the subscription count:
                // CommandTransform turns counts into sharing commands, duplicate commands are
                // dropped, and each new command reaches a kind 7 instance.
                if (started !== SharingStarted.Lazily) {
                    val subscriptionCount = shared.subscriptionCount()
                    val context = EmptyCoroutineContext
                    val overflow = BufferOverflow.SUSPEND
                    val commands = LatestTransformFlow(CommandTransform(started, null), subscriptionCount, context, Channel.BUFFERED, overflow)
                    val distinctCommands = FlowStage(commands, CommandFilter(2, null, 1), 3).distinctUntilChanged().distinctUntilChanged()
                    // Collecting with no action only drives the pipeline; this call suspends for
                    // as long as commands keep arriving.
                    LatestTransformFlow(LatestAction(BackgroundJob(upstream, shared, 7), null), distinctCommands, context, Channel.BUFFERED, overflow)
                        .buffer(0)
                        .collect()
                    return Unit
                }
                // Lazy sharing suspends until SubscriberCheck accepts a subscription count, then
                // collects the upstream for good.
                shared.subscriptionCount().first(SubscriberCheck(2, null))
                upstream.collect(shared)
            }
            9 -> {
                val completer = third as FutureCompleter
                val scope = receiver as CoroutineScope
                // The block's result completes the future, a CancellationException cancels it, and
                // any other Throwable becomes the future's exception.
                try {
                    val block = second as suspend (CoroutineScope) -> Any?
                    completer.set(block(scope))
                } catch (e: CancellationException) {
                    // cancels the pending future and releases its references
                    completer.attemptedSetting = true
                    val future = completer.future
                    // The references are cleared only when cancelling the delegate succeeds;
                    // otherwise they are left as they are.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
            10 -> {
                val producer = receiver as ProducerScope<Any?>
                val request = (second as WorkConstraints).requiredNetworkRequest()
                // Work without a network requirement closes the flow normally at once and
                // registers nothing.
                if (request == null) {
                    producer.close(null)
                    return Unit
                }
                // Launched in the producer's scope, so closing or cancelling the producer cancels
                // this job as well.
                val waitJob = producer.launch(block = NetworkWaitBlock(third as NetworkRequestController, producer, null, 14))
                val listener = NetworkStateListener(0, waitJob, producer)
                val release: NetworkCallbackRelease
                // On API level 30 or higher, every request shares one default network callback,
                // and each request's listener is kept in a map.
                if (Build.VERSION.SDK_INT >= 30) {
                    val sharedCallback = SharedNetworkListener.instance
                    val connectivityManager = (third as NetworkRequestController).connectivityManager
                    // The shared callback is registered only when the map was empty before this
                    // insert, so one registration serves every request; the lock keeps the check
                    // and the insert together.
                    synchronized(SharedNetworkListener.lock) {
                        val requests = SharedNetworkListener.requests
                        val empty = requests.isEmpty()
                        requests.put(request, listener)
                        if (empty) {
                            WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController register shared callback")
                            connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                        }
                    }
                    release = NetworkCallbackRelease(request, connectivityManager, sharedCallback, 1)
                } else {
                    val connectivityManager = (third as NetworkRequestController).connectivityManager
                    val callback = SingleNetworkCallback(listener)
                    // Records whether registration succeeded; the release gets this flag together
                    // with the callback.
                    val registered = BooleanHolder()
                    try {
                        WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController register callback")
                        connectivityManager.registerNetworkCallback(request, callback)
                        registered.value = true
                    } catch (e: RuntimeException) {
                        // only a TooManyRequestsException is tolerated; the constraint is then reported as not met
                        if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                            throw e
                        }
                        val logger = WorkLogger.get()
                        val tag = NetworkConstraintTags.TAG
                        // The debug log is written only when the logger's minimum level is at most
                        // 3.
                        if (logger.minimumLevel <= 3) {
                            Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                        }
                        // Reporting the constraint as not met lets the flow go on without a
                        // registered callback.
                        listener.onConstraintState(ConstraintsNotMet(7))
                    }
                    release = NetworkCallbackRelease(registered, connectivityManager, callback, 0)
                }
                // Suspends until the producer closes, then runs the release built in whichever
                // branch ran.
                producer.awaitClose(CloseAction(2, release))
            }
            11 -> {
                val collector = receiver as FlowCollector<Any?>
                // Uses the same lookup as kind 0, so a missing session throws
                // DeviceNotFoundException before anything is emitted.
                val session = ScopeUtils.resolveContext(third as String, (second as FirmwareService).devices).get(SessionKey.KEY) as DeviceSession?
                    ?: throw DeviceNotFoundException()
                collector.emitAll(FlowSource(6, StatusBlock(session, null)))
            }
            12 -> {
                val tracker = second as WindowLayoutTracker
                val producer = receiver as ProducerScope<Any?>
                val consumer = ChannelConsumer(1, producer)
                (tracker.backend as WindowLayoutBackend).registerLayoutChangeCallback(third as Activity, InlineExecutor(2), consumer)
                // The callback stays registered until the producer is closed or cancelled; the
                // release then gets the tracker and the consumer.
                producer.awaitClose(LayoutCallbackRelease(3, tracker, consumer))
            }
            13 -> {
                val spec = second as TaskSpec
                val tracker = first as ConstraintTracker
                // Only controllers that report a constraint on this spec are tracked; each one
                // gives a flow for the spec's constraints.
                val controllers = tracker.controllers.filter { (it as ConstraintWatcher).hasConstraint(spec) }
                val flows = controllers.map { (it as ConstraintWatcher).track(spec.constraints) }.toList().toTypedArray()
                // Repeated equal states are dropped, so the listener is called only when the
                // combined state changes.
                val states = FlowSource(7, flows).distinctUntilChanged()
                states.collect(ListenerCollector(5, third as ConstraintStateListener, spec))
            }
            else -> {
                val worker = second as ListenableTask
                val runner = first as WorkerRunner
                val spec = runner.spec
                val appContext = runner.context
                val foregroundNotifier = third as ForegroundNotifier
                val taskExecutor = runner.taskExecutor
                // Expedited work below API level 31 first runs the foreground setup on the main
                // thread executor, and waits for it before the worker starts.
                if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                    val mainThreadExecutor = taskExecutor.mainThreadExecutor as MainThreadExecutor
                    withContext(
                        mainThreadExecutor.asCoroutineDispatcher(),
                        ForegroundSetup(worker, spec, foregroundNotifier, appContext, null)
                    )
                }
                WorkLogger.get().debug(WorkerRunnerSupport.TAG, "Starting work for " + spec.workerClassName)
                val future = worker.startWork()
                // The value returned here becomes the result of invoke, unlike the other kinds,
                // which return Unit.
                return WorkerRunnerSupport.awaitStartWork(future, worker)
            }
        }
        return Unit
    }
}

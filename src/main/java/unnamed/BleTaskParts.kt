/*
 * Adapts kotlinx coroutine calls to an explicit-continuation style. callSuspending starts a
 * suspend block on a given continuation and returns either its result or COROUTINE_SUSPENDED, and
 * the flow, channel-flow and awaitClose helpers all go through it. Dispatch and CallbackRunnable
 * pick their behaviour from a kind number fixed at construction. Constraint listeners live in a
 * tracker's set under its lock: ConstraintListener sends met or not-met states, and
 * ConstraintListenerRemoval stops the tracker once the set empties. SelectImplementation races one
 * channel receive against one job's end, and SensorReadingListener turns the first reading into a
 * resumed CancellableContinuationImpl.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.flutter.plugin.common.EventChannel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names BleTaskCoroutine's bodies call, for kotlin and kotlinx API and for the library fragments among them
// (WorkManager's constraint tracking, a select over a channel and a job, a sensor reading).

/** A suspend function's compiled form. */
interface SuspendFunction

typealias Collector = SessionOpener
typealias BleScanner = ScanState
typealias BleLog = AppLogger

/** Runs a suspend call on the given continuation: its result, or COROUTINE_SUSPENDED until it resumes it. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** Collects the flow into the collector on the continuation. */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { collect(collector) }

/** A channel flow's producer body, run on the continuation. */
fun ChannelFlow<Any?>.collectTo(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { collect(scope) }

/** What went wrong with a session's GATT. */
enum class GattError { SERVICE_DISCOVERY_FAILED }

/** Told when a session's authentication step is done. */
fun interface OperationCallback {
    fun onComplete()
}

/** Kind 5: tells the callback that the operation is done. */
class CallbackRunnable(private val kind: Int, private val callback: OperationCallback) : Runnable {
    override fun run() {
        // Any kind other than 5 makes run a no-op.
        if (kind == 5) callback.onComplete()
    }
}

/** Suspends until the producer's channel closes, then runs the block. */
fun ProducerScope<Any?>.awaitClose(block: () -> Unit, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { awaitClose(block) }

/** Where the found devices go: each as `{id, name, rssi}`; a failure as an error. */
interface SearchSink : EventChannel.EventSink {
    /**
     * Sends the error with no details object, as the third argument of EventSink.error.
     */
    fun error(code: String, message: String?) = error(code, message, null)
}

/**
 * Kind 0: each value goes to the target, a collector. Kind 3: each device session a search finds goes to the
 * search sink as `{id, name, rssi}`.
 */
class Dispatch(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The kind is only checked when a value arrives, so an unknown kind fails at the first
        // emit rather than at construction.
        when (kind) {
            // Kind 0 forwards each value unchanged to the wrapped collector.
            0 -> (target as FlowCollector<Any?>).emit(value)
            3 -> {
                // Kind 3 needs GattService values; anything else throws ClassCastException here.
                // Each session becomes one success event whose id and rssi come from its
                // deviceInfo.
                val session = value as GattService
                (target as EventChannel.EventSink).success(
                    mapOf("id" to session.deviceInfo.identifier, "name" to session.name, "rssi" to session.deviceInfo.rssi)
                )
            }
            else -> throw IllegalStateException("No collector of kind $kind")
        }
    }
}

// WorkManager's constraint tracking: a tracker of a system state, the controller that judges it, and the
// states a controller's flow sends.

/** A system state and who listens to it; the first listener starts the tracking. */
abstract class SystemStateTracker {
    /**
     * Guards listeners and state; ConstraintListenerRemoval takes it before touching the set.
     */
    @JvmField val lock = Any()
    /**
     * A set, so a listener added twice is held once; iteration keeps the order of adding.
     */
    @JvmField val listeners = LinkedHashSet<Any>()
    @JvmField var state: Any? = null

    abstract fun readSystemState(): Any?

    abstract fun startTracking()

    /** The last listener went: tracking stops. */
    abstract fun stop()
}

/** A constraint controller with its tracker. */
abstract class TrackerConstraintController(@JvmField val tracker: SystemStateTracker) : ConstraintController

/** Sends the controller's judgement of each new state. */
class ConstraintListener(private val controller: TrackerConstraintController, private val scope: ProducerScope<Any?>) {
    fun onChanged(state: Any?) {
        // trySend never suspends; a full or closed channel drops this state without an error. A
        // constrained state goes out as ConstraintsNotMet with the controller's reason, any other
        // as the shared ConstraintsMet.INSTANCE.
        scope.trySend(if (controller.isConstrained(state)) ConstraintsNotMet(controller.reason) else ConstraintsMet.INSTANCE)
    }
}

/** Kind 0: the listener leaves the tracker, and the tracking stops with the last one. */
class ConstraintListenerRemoval(private val kind: Int, private val controller: TrackerConstraintController, private val listener: ConstraintListener) : () -> Unit {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            // stop runs only when this call really removed the listener and left the set empty. A
            // second invocation, or a listener already gone, therefore never stops the tracker
            // again.
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) tracker.stop()
        }
    }
}

object ConstraintTrackerTags {
    const val TAG = "ConstraintTracker"
}

// A select over a channel's receive and a job's end.

/** A channel whose next value a select can take. */
class ReceiveChannelOwner(@JvmField val source: ReceiveChannelSource)

class ReceiveChannelSource(private val channel: ReceiveChannel<Any?>) {
    fun channel() = channel
}

/** Builds a select clause's block: kinds 2 and 3 the received value, 0 and 4 the job's end. */
class ClauseBlock(private val arity: Int, private val completion: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Hands the clause's value back unchanged as the select's result.
     */
    override fun invoke(value: Any?): Any? = value
}

/** Registers and processes a join clause (the job's completion). */
object RegisterOnJoin {
    @JvmField val name = "register"
}

object ProcessOnJoin {
    @JvmField val name = "process"
}

/** A join clause of a select on the job, with its block. */
class JoinClause(val select: SelectImplementation, val job: Job, val register: Any?, val process: Any?, val block: (Any?) -> Any?, val completion: Any?)

/**
 * A select of one receive clause and one join clause: the first to be ready runs its block, whose value is the
 * select's result.
 */
class SelectImplementation(private val context: Any) {
    /**
     * Holds at most one receive clause and one join clause; registering again replaces the earlier
     * one.
     */
    private var channel: ReceiveChannel<Any?>? = null
    private var onReceive: ((Any?) -> Any?)? = null
    private var onJoin: JoinClause? = null

    fun register(channel: ReceiveChannel<Any?>, block: (Any?) -> Any?) {
        this.channel = channel
        onReceive = block
    }

    fun register(registration: JoinClause, reregister: Boolean) {
        onJoin = registration
        // Also records the join clause in the shared weak map under this select.
        Companion.state.set(this, registration)
    }

    fun doSelect(continuation: Continuation<Any?>): Any? = doSelectSuspend(continuation)

    /**
     * Runs kotlinx select on the given continuation; whichever registered clause is ready first
     * decides the result.
     */
    fun doSelectSuspend(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        kotlinx.coroutines.selects.select<Any?> {
            // onReceive is set together with channel in register, so it is present whenever
            // channel is. onReceiveCatching hands null to the block when the channel is closed,
            // instead of throwing.
            channel?.let { source -> source.onReceiveCatching { onReceive!!(it.getOrNull()) } }
            // A job's end carries no value, so the block gets Unit.
            onJoin?.let { join -> join.job.onJoin { join.block(Unit) } }
        }
    }

    companion object {
        /** The select's registration state: a registered join clause. */
        @JvmField val state = SelectState()
    }

    class SelectState {
        /**
         * Weak keys let a select that is no longer referenced drop out. Every get and set locks
         * the map, because WeakHashMap is not thread-safe.
         */
        private val states = java.util.WeakHashMap<SelectImplementation, Any?>()

        fun get(select: SelectImplementation): Any? = synchronized(states) { states[select] }

        fun set(select: SelectImplementation, value: Any?) = synchronized(states) { states[select] = value }
    }
}

// A sensor reading.

/** A cancellable wait on a continuation: [getResult] suspends until [resume] gives the value, [invokeOnCancellation] registers what runs on cancellation. */
@Suppress("UNCHECKED_CAST")
class CancellableContinuationImpl(private val mode: Int, intercepted: Any) {
    private val delegate = intercepted as Continuation<Any?>
    /**
     * Holds PENDING, then either the resumed value (resume came first) or SUSPENDED followed by
     * DONE (getResult came first).
     */
    private val result = AtomicReference<Any?>(PENDING)
    private var onCancel: (() -> Unit)? = null

    fun initCancellability() {
        // Only a completion with a cause, that is a cancellation or failure, runs the handler; a
        // normal completion passes null and skips it.
        delegate.context[Job]?.invokeOnCompletion { if (it != null) onCancel?.invoke() }
    }

    fun invokeOnCancellation(handler: () -> Unit) {
        onCancel = handler
    }

    fun resume(value: Any?) {
        // Trace with getResult first: result is SUSPENDED, the first CAS fails and the second sets
        // DONE, so the delegate resumes below. With resume first, the value is stored and
        // getResult returns it without suspending. Any later resume fails both CASes and is
        // ignored.
        if (!result.compareAndSet(PENDING, value) && !result.compareAndSet(SUSPENDED, DONE)) return
        if (result.get() === DONE) delegate.resume(value)
    }

    /**
     * Suspends only when no value has arrived yet; otherwise returns the stored value.
     */
    fun getResult(): Any? = if (result.compareAndSet(PENDING, SUSPENDED)) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else result.get()

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
        val DONE = Any()
    }
}

/** Gives the first reading of the sensor, and stops listening. */
class SensorReadingListener(private val manager: SensorManager, private val continuation: CancellableContinuationImpl) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        // Unregisters first so later readings stop arriving; a second resume would be ignored
        // anyway.
        manager.unregisterListener(this)
        // Hands over a copy of the values, kept apart from the event's array.
        continuation.resume(event.values.clone())
    }

    /**
     * Accuracy changes are ignored; only the first reading matters.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** Kind 1: stops the listener. */
class ListenerCleanup(private val kind: Int, private val manager: SensorManager, private val listener: SensorEventListener) : () -> Unit {
    /**
     * Unregisters whatever the kind.
     */
    override fun invoke() = manager.unregisterListener(listener)
}

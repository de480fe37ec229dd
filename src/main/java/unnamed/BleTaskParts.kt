package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import io.flutter.plugin.common.EventChannel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names BleTaskCoroutine's bodies call, for kotlin and kotlinx API and for the library fragments among them
// (WorkManager's constraint tracking, a select over a channel and a job, a sensor reading).

/** A suspend function's compiled form. */
interface jo0

typealias jy = CoroutineScope
typealias o02 = ProducerScope<Any?>
typealias di0 = Flow<Any?>
typealias tb2 = FlowCollector<Any?>
typealias bv = Job
typealias Collector = SessionOpener
typealias BleScanner = ScanState
typealias BleLog = AppLogger

/** Runs a suspend call on the given continuation: its result, or COROUTINE_SUSPENDED until it resumes it. */
@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** Collects the flow into the collector on the continuation. */
fun <T> Flow<T>.a(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { collect(collector) }

/** Collects the flow into the collector on the continuation (the name kind 10 calls it by). */
fun Flow<Any?>.g(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? = a(collector, continuation)

/** A channel flow's producer body, run on the continuation. */
fun ChannelFlow<Any?>.c(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { collect(scope) }

fun <T> Lazy<T>.a(): T = value

typealias br = ChannelFlow<Any?>
typealias dr = Flow<Any?>

/** Sends without waiting. */
fun ProducerScope<Any?>.k(value: Any?) = trySend(value)

object Logging {
    /** The SDK's log, as its callers fetch it before each line. */
    @JvmField val current = AppLogger
}

/** What went wrong with a session's GATT. */
enum class GattError { SERVICE_DISCOVERY_FAILED }

/** Told when a session's authentication step is done. */
fun interface OperationCallback {
    fun onComplete()
}

/** Kind 5: tells the callback that the operation is done. */
class CallbackRunnable(private val kind: Int, private val callback: OperationCallback) : Runnable {
    override fun run() {
        if (kind == 5) callback.onComplete()
    }
}

object x21 {
    fun d0(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    /** Suspends until the producer's channel closes, then runs the block. */
    fun e(scope: ProducerScope<Any?>, block: () -> Unit, continuation: Continuation<Any?>): Any? = callSuspending(continuation) { scope.awaitClose(block) }
}

/** Where the found devices go: each as `{id, name, rssi}`; a failure as an error. */
interface SearchSink : EventChannel.EventSink {
    fun error(code: String, message: String?) = error(code, message, null)
}

/**
 * Kind 0: each value goes to the target, a collector. Kind 3: each device session a search finds goes to the
 * search sink as `{id, name, rssi}`.
 */
class Dispatch(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as FlowCollector<Any?>).emit(value)
            3 -> {
                val session = value as GattService
                (target as EventChannel.EventSink).success(
                    mapOf("id" to session.deviceInfo.identifier, "name" to session.name, "rssi" to session.deviceInfo.rssi)
                )
            }
            else -> throw IllegalStateException("No collector of kind $kind")
        }
    }
}

typealias kx = FlowCollector<Any?>

// WorkManager's constraint tracking: a tracker of a system state, the controller that judges it, and the
// states a controller's flow sends.

/** A system state and who listens to it; the first listener starts the tracking. */
abstract class gl1 {
    @JvmField val c = Any()
    @JvmField val d = LinkedHashSet<Any>()
    @JvmField var e: Any? = null

    abstract fun a(): Any?

    abstract fun c()

    /** The last listener went: tracking stops. */
    abstract fun stop()
}

/** A constraint controller with its tracker: [d] its reason, [e] whether a state breaks the constraint. */
abstract class fi_2(@JvmField val a: gl1) : ConstraintController {
    fun d(): Int = reason

    fun e(state: Any?): Boolean = isConstrained(state)
}

typealias hx = ConstraintsState
typealias gx = ConstraintsNotMet
typealias fx = ConstraintsMet

/** Sends the controller's judgement of each new state. */
class ei(private val controller: fi_2, private val scope: ProducerScope<Any?>) {
    fun onChanged(state: Any?) {
        scope.k(if (controller.e(state)) gx(controller.d()) else fx.a)
    }
}

/** Kind 0: the listener leaves the tracker, and the tracking stops with the last one. */
class di(private val kind: Int, private val controller: fi_2, private val listener: ei) : () -> Unit {
    override fun invoke() {
        val tracker = controller.a
        synchronized(tracker.c) {
            if (tracker.d.remove(listener) && tracker.d.isEmpty()) tracker.stop()
        }
    }
}

object db1 {
    fun e() = this

    fun b(tag: String, message: String) {
        Log.d(tag, message)
    }
}

object bx {
    const val a = "ConstraintTracker"
}

object y53 {
    const val a = "NetworkRequestConstraintController"
}

// A select over a channel's receive and a job's end.

/** A channel whose next value a select can take. */
class zl(@JvmField val p: ar)

class ar(private val channel: ReceiveChannel<Any?>) {
    fun h() = channel
}

/** Builds a select clause's block: kinds 2 and 3 the received value, 0 and 4 the job's end. */
class rf(private val arity: Int, private val completion: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}

typealias wl = rf

/** Registers and processes a join clause (the job's completion). */
object k41 {
    @JvmField val q = "register"
}

object l41 {
    @JvmField val q = "process"
}

/** A join clause of a select on the job, with its block. */
class kb2(val select: mb2, val job: Job, val register: Any?, val process: Any?, val block: (Any?) -> Any?, val completion: Any?)

/**
 * A select of one receive clause and one join clause: the first to be ready runs its block, whose value is the
 * select's result.
 */
class mb2(private val context: Any) {
    private var channel: ReceiveChannel<Any?>? = null
    private var onReceive: ((Any?) -> Any?)? = null
    private var onJoin: kb2? = null

    fun f(channel: ReceiveChannel<Any?>, block: (Any?) -> Any?) {
        this.channel = channel
        onReceive = block
    }

    fun g(registration: kb2, reregister: Boolean) {
        onJoin = registration
        state.set(this, registration)
    }

    fun c(continuation: Continuation<Any?>): Any? = d(continuation)

    fun d(continuation: Continuation<Any?>): Any? = callSuspending(continuation) {
        kotlinx.coroutines.selects.select<Any?> {
            channel?.let { source -> source.onReceiveCatching { onReceive!!(it.getOrNull()) } }
            onJoin?.let { join -> join.job.onJoin { join.block(Unit) } }
        }
    }

    companion object {
        /** The select's registration state: a registered join clause. */
        @JvmField val o = SelectState()
    }

    class SelectState {
        private val states = java.util.WeakHashMap<mb2, Any?>()

        fun get(select: mb2): Any? = synchronized(states) { states[select] }

        fun set(select: mb2, value: Any?) = synchronized(states) { states[select] = value }
    }
}

private val mb2.state get() = mb2.o

// A sensor reading.

/** A cancellable wait on a continuation: [r] suspends until [resume] gives the value, [u] runs on cancellation. */
@Suppress("UNCHECKED_CAST")
class vp(private val mode: Int, intercepted: Any) {
    private val delegate = intercepted as Continuation<Any?>
    private val result = AtomicReference<Any?>(PENDING)
    private var onCancel: (() -> Unit)? = null

    fun s() {
        delegate.context[Job]?.invokeOnCompletion { if (it != null) onCancel?.invoke() }
    }

    fun u(handler: () -> Unit) {
        onCancel = handler
    }

    fun resume(value: Any?) {
        if (!result.compareAndSet(PENDING, value) && !result.compareAndSet(SUSPENDED, DONE)) return
        if (result.get() === DONE) delegate.resume(value)
    }

    fun r(): Any? = if (result.compareAndSet(PENDING, SUSPENDED)) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else result.get()

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
        val DONE = Any()
    }
}

/** Gives the first reading of the sensor, and stops listening. */
class SensorReadingListener(private val manager: SensorManager, private val continuation: vp) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        manager.unregisterListener(this)
        continuation.resume(event.values.clone())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

/** Kind 1: stops the listener. */
class ListenerCleanup(private val kind: Int, private val manager: SensorManager, private val listener: SensorEventListener) : () -> Unit {
    override fun invoke() = manager.unregisterListener(listener)
}

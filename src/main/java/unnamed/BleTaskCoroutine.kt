/*
 * Runs one of several small coroutine bodies, picked by kind, through a single suspend-lambda
 * class. A caller builds an instance with the constructor that fits the captured values. Each call
 * to invoke has create build a fresh copy with those values and then drives the copy's
 * invokeSuspend. invokeSuspend is a label-driven state machine: before each suspending call it
 * stores the next step in label, so a later resume re-enters at that step. The bodies cover BLE
 * timeouts and scan restarts, constraint-tracker listeners, channel/job selects, flow forwarding,
 * a search, a single sensor reading and a delayed network constraint signal.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanSettings
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.util.Log
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Several coroutine bodies share this class; `kind` selects which one runs.
class BleTaskCoroutine : SuspendLambda, (Any?, Any?) -> Any?, SuspendFunction {

    /**
     * Fixed at construction and read by invoke, create and invokeSuspend to pick a body; create
     * passes it on, so every copy runs the same body as its template.
     */
    val kind: Int
    /**
     * Mutable because kinds 5, 9, 10 and 15 get their input assigned by create after construction;
     * the other kinds set it once from a constructor argument.
     */
    var input: Any?
    val arg: Any?

    // Resume state of the coroutine; for kind 1 it carries the status code instead.
    var label: Int = 0

    /**
     * Kind 1 never suspends, so label is free to hold the status code; create copies it into each new
     * instance.
     */
    constructor(message: String, request: ApiRequest, code: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        input = message
        arg = request
        // invokeSuspend for kind 1 never checks label against step numbers, so any int code is
        // accepted here and later passed as the first argument of onStatus.
        label = code
    }

    /**
     * Used by kinds 5, 9, 10 and 15, whose input arrives later as the value passed to create.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        // Stays null on the template; only copies made by create receive the runtime value.
        input = null
        arg = captured
    }

    /**
     * General form used by create for kinds 0, 3, 4, 6, 7, 8 and 11 to 14: first goes to input,
     * second to arg, and label starts at 0.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        input = first
        arg = second
    }

    /**
     * Service goes into arg and connection into input, the reverse of the parameter order; create and
     * the kind 2 body read them back the same way.
     */
    constructor(service: GattService, connection: DeviceConnection, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        arg = service
        input = connection
    }

    /**
     * Each call runs a fresh instance from create starting at label 0. Kind 1 always returns unit, and
     * kind 4 always returns the suspended marker because its body never finishes normally.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // The cast only checks the receiver's type: create ignores value for kinds 0, 1
                // and 4, so the scope itself is not stored.
                val scope = receiver as CoroutineScope
                // The copy's invokeSuspend result is returned as is, which is either the suspended
                // marker or the body's finished value.
                return (create(completion as Continuation<Any?>, scope) as BleTaskCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as BleTaskCoroutine).invokeSuspend(unit)
                return unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                (create(completion as Continuation<Any?>, scope) as BleTaskCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(completion as Continuation<Any?>, receiver) as BleTaskCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * A new instance per invocation keeps label state separate between runs; kinds 5, 9, 10 and 15
     * take input from value, the receiver given to invoke.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            // Kind 0 uses the general constructor, with the connection back in input and the
            // request in arg.
            0 -> BleTaskCoroutine(input as DeviceConnection, arg as ApiRequest, completion, 0)
            // label is passed where completion would usually go second, so the copy carries the
            // same status code into its kind 1 body.
            1 -> BleTaskCoroutine(input as String, arg as ApiRequest, label, completion)
            // Goes through the GattService constructor, which puts service back into arg and
            // connection into input, so the kind 2 body can read them from the same fields.
            2 -> BleTaskCoroutine(arg as GattService, input as DeviceConnection, completion)
            3 -> BleTaskCoroutine(input as GattService, arg as OperationCallback, completion, 3)
            4 -> BleTaskCoroutine(input as BleScanner, arg as ScanSettings, completion, 4)
            5 -> {
                // The captured-value constructor leaves input null, so the runtime value is
                // assigned on the next line; without it the kind 5 body's cast of input would
                // fail.
                val copy = BleTaskCoroutine(arg as TrackerConstraintController, completion, 5)
                copy.input = value
                copy
            }
            6 -> BleTaskCoroutine(input as ReceiveChannelOwner, arg as Job, completion, 6)
            7 -> BleTaskCoroutine(input as ReceiveChannelSource, arg as Job, completion, 7)
            8 -> BleTaskCoroutine(input as Flow<Any?>, arg as FlowCollector<Any?>, completion, 8)
            9 -> {
                val copy = BleTaskCoroutine(arg as ChannelFlow<Any?>, completion, 9)
                copy.input = value
                copy
            }
            10 -> {
                val copy = BleTaskCoroutine(arg as Flow<Any?>, completion, 10)
                copy.input = value
                copy
            }
            11 -> BleTaskCoroutine(input as Flow<Any?>, arg as FlowCollector<Any?>, completion, 11)
            12 -> BleTaskCoroutine(input as ApiClient, arg as SearchSink, completion, 12)
            13 -> BleTaskCoroutine(input as SensorManager, arg as Sensor, completion, 13)
            14 -> BleTaskCoroutine(input as SystemStateTracker, arg as ProducerScope<Any?>, completion, 14)
            else -> {
                val copy = BleTaskCoroutine(arg as CompiledFlowCollector, completion, 15)
                copy.input = value
                copy
            }
        }
    }

    /**
     * Runs the body for kind from the step in label. Any label outside a body's known steps
     * throws an IllegalStateException with the resume-before-invoke message.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Carries the result out of the bodies that return a value (0, 6 and 13); the other bodies
        // return unit or the marker directly.
        var value: Any? = null
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Kind 0 forwards every update from the connection's updates flow into a
                        // Collector built around the request.
                        val updates = (input as DeviceConnection).updates
                        val collector = Collector(arg as ApiRequest, 1)
                        // label must be set before collect is called, so that a resume caused by
                        // collect re-enters at step 1 and not at step 0.
                        label = 1
                        updates.collect(collector, this)
                        value = suspended
                    }
                    1 -> {
                        throwOnFailure(result)
                        // Resumed after collect has finished; the body ends with unit.
                        value = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            1 -> {
                // No step check here: label holds the status code, not a step.
                throwOnFailure(result)
                val message = input as String
                val listener = (arg as ApiRequest).statusListener
                // When the request has no status listener, the message is dropped and the body
                // still returns unit.
                listener?.onStatus(label, message)
                return Unit
            }
            2 -> {
                val connection = input as DeviceConnection
                val service = arg as GattService
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Waits 10000 ms, ten seconds, before treating service discovery as
                        // failed.
                        if (Delays.delay(10000L, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only reached once Delays.delay(10000L) has returned, directly or by resume; the log
                // reports that as a discovery timeout.
                BleLog.warn("wg", "service discovery timed out")
                // With no gatt object, nothing is reported and the body just returns unit after
                // the warning.
                if (service.gatt() != null) {
                    // The error is stored before the callback runs, so it is already set on the
                    // service when onServicesDiscovered is handled.
                    service.error = GattError.SERVICE_DISCOVERY_FAILED
                    // A missing gattCallback ends in an UninitializedPropertyAccessException that names
                    // the field.
                    val callback = connection.gattCallback
                        ?: throw UninitializedPropertyAccessException("lateinit property gattCallback has not been initialized")
                    val gatt: BluetoothGatt = service.gatt()!!
                    // Reports the failure through the same onServicesDiscovered entry point, with
                    // status BluetoothGatt.GATT_FAILURE.
                    callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_FAILURE)
                }
                return Unit
            }
            3 -> {
                val service = input as GattService
                // The handler is read before any step, because both the success path and the catch
                // block post to it.
                val handler: Handler = service.handler
                val suspended = COROUTINE_SUSPENDED
                // The step check sits outside the try, so a bad label throws to the caller and is
                // not caught and posted as an operation failure.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure passed in at step 0 is rethrown here, outside the try. Failures
                // delivered on resume at steps 1 and 2 are rethrown inside it and end up in the
                // catch block.
                if (label == 0) throwOnFailure(result)
                try {
                    when (label) {
                        0 -> {
                            label = 1
                            // If Delays.delay(500L) completes without suspending, perform runs straight
                            // away in the same call.
                            if (Delays.delay(500L, this) == suspended) return suspended
                            label = 2
                            // label is set to 2 before perform, so a resume after perform
                            // re-enters the else branch. That branch only rethrows a failure and
                            // then falls through to the success post.
                            if (service.perform(this) == suspended) return suspended
                        }
                        1 -> {
                            throwOnFailure(result)
                            label = 2
                            if (service.perform(this) == suspended) return suspended
                        }
                        else -> throwOnFailure(result)
                    }
                    // Success is reported on the handler's thread by posting CallbackRunnable(5)
                    // around the operation callback.
                    handler.post(CallbackRunnable(5, arg as OperationCallback))
                } catch (e: Throwable) {
                    // Any throwable from the delay, from perform or from a resumed failure is
                    // posted with the service. The coroutine itself still completes normally with
                    // unit.
                    handler.post(DispatchRunnable(6, service, e))
                }
                return Unit
            }
            4 -> {
                val scanner = input as BleScanner
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        label = 1
                        // Waits 1800000 ms, thirty minutes, before the first restart.
                        if (Delays.delay(1800000L, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // While the scanner reports recovery, the restart is skipped, but the loop
                    // still waits another thirty minutes before checking again.
                    if (scanner.recovering) {
                        BleLog.info("BDScanCallback", "Opportunistic restart skipped - recovery in progress")
                    } else {
                        BleLog.info("BDScanCallback", "RESTARTING scan to avoid opportunistic")
                        // Stops the scan before starting it again with the same captured
                        // ScanSettings.
                        scanner.stopScan()
                        scanner.startScan(arg as ScanSettings)
                    }
                    // label is set back to 1, so each resume re-enters at step 1, rethrows any
                    // failure and then runs another pass of the loop.
                    label = 1
                    // If Delays.s returns without suspending, the next pass starts immediately.
                    if (Delays.delay(1800000L, this) != suspended) continue
                    // The loop is left only when the delay suspends, so the body never reaches a
                    // normal unit result.
                    break
                }
                return suspended
            }
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // The producer scope comes from input, which create filled from invoke's
                        // receiver.
                        val scope = input as ProducerScope<Any?>
                        val controller = arg as TrackerConstraintController
                        val listener = ConstraintListener(controller, scope)
                        val tracker = controller.tracker
                        // Adding the listener, setting up the first state and sending the first
                        // value all happen under tracker.lock. This keeps them in step with other
                        // threads that use the same tracker.
                        synchronized(tracker.lock) {
                            // When add reports no change, no initial state is read and nothing is
                            // sent to this scope.
                            if (tracker.listeners.add(listener)) {
                                // Only the first listener reads the initial state from tracker.readSystemState()
                                // and calls tracker.startTracking(); later ones reuse tracker.state.
                                if (tracker.listeners.size == 1) {
                                    tracker.state = tracker.readSystemState()
                                    // The initial state is logged before tracking starts.
                                    WorkLogger.get().debug(ConstraintTrackerTags.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.state)
                                    tracker.startTracking()
                                }
                                // Sends ConstraintsNotMet(controller.reason) when controller.e accepts the current
                                // state, otherwise ConstraintsMet.INSTANCE.
                                val state: ConstraintsState = if (controller.isConstrained(tracker.state)) ConstraintsNotMet(controller.reason) else ConstraintsMet.INSTANCE
                                // trySend does not suspend and its result is ignored, so a full or
                                // closed channel simply drops this first value.
                                scope.trySend(state)
                            }
                        }
                        // awaitClose keeps the producer open until its channel closes and then
                        // runs this removal, which is built from the controller and this listener.
                        val onClose = ConstraintListenerRemoval(0, arg as TrackerConstraintController, listener)
                        // After awaitClose returns, directly or by resume, the body ends with unit.
                        label = 1
                        if (scope.awaitClose(onClose, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val source = input as ReceiveChannelOwner
                        val job = arg as Job
                        // The select is built on this coroutine's context, which requireNonNull
                        // checks is present.
                        val select = SelectImplementation(Objects.requireNonNull(context))
                        // The first clause receives from the source's channel.
                        select.register(source.source.channel(), ClauseBlock(2, null, 0))
                        val register = RegisterOnJoin.name
                        val process = ProcessOnJoin.name
                        val block = ClauseBlock(2, null, 2)
                        // The second clause completes when job joins, so the select takes
                        // whichever happens first, a channel element or the job ending.
                        select.register(JoinClause(select, job, register, process, block, null), false)
                        label = 1
                        // The SelectImplementation state decides between doSelect and
                        // doSelectSuspend. Its return value, the selected result or the suspended
                        // marker, becomes the body's result.
                        value = if (SelectImplementation.state.get(select) is JoinClause) select.doSelect(this) else select.doSelectSuspend(this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        // After a resume, the selected clause's value arrives as result and is
                        // returned as the body's value.
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val source = input as ReceiveChannelSource
                        val job = arg as Job
                        val select = SelectImplementation(Objects.requireNonNull(context))
                        // Same select as kind 6, but on source.channel() directly and with clause
                        // blocks 3 and 4. The selected value is discarded and the body returns
                        // unit.
                        select.register(source.channel(), ClauseBlock(2, null, 3))
                        val register = RegisterOnJoin.name
                        val process = ProcessOnJoin.name
                        val block = ClauseBlock(2, null, 4)
                        select.register(JoinClause(select, job, register, process, block, null), false)
                        label = 1
                        if ((if (SelectImplementation.state.get(select) is JoinClause) select.doSelect(this) else select.doSelectSuspend(this)) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = input as Flow<Any?>
                        // The downstream collector is wrapped in Dispatch(0), so every item passes
                        // through that wrapper. Kind 11 collects straight into the collector.
                        val collector = Dispatch(0, arg as FlowCollector<Any?>)
                        label = 1
                        if (flow.collect(collector, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = input as ProducerScope<Any?>
                        val target = arg as ChannelFlow<Any?>
                        label = 1
                        // Pushes the channel flow's values into the producer scope taken from
                        // create's value, suspending until collectTo finishes.
                        if (target.collectTo(scope, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val collector = input as CompiledFlowCollector
                        val target = arg as Flow<Any?>
                        label = 1
                        // Collects the captured flow into the CompiledFlowCollector that create
                        // took from invoke's receiver.
                        if (target.collect(collector, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = input as Flow<Any?>
                        val collector = arg as FlowCollector<Any?>
                        label = 1
                        // Forwards the flow into the collector unchanged.
                        if (flow.collect(collector, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val callback = arg as SearchSink
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        try {
                            // The search service is taken from the client's searchService value
                            // and cast before results are requested. Exceptions thrown here,
                            // before any suspension, are handled by the catches below.
                            val results = ((input as ApiClient).searchService.value as SearchService).results()
                            val collector = Dispatch(3, callback)
                            label = 1
                            // Results are delivered to the sink through a Dispatch(3) wrapper.
                            if (results.collect(collector, this) == suspended) return suspended
                        } catch (e: SecurityException) {
                            // SecurityException is caught before Exception, its supertype, so
                            // refusals are reported as "refused" without a log line. With the
                            // order reversed, refusals would be reported as "failed".
                            callback.error("refused", e.message)
                        } catch (e: Exception) {
                            Log.w("Loop", "The search failed", e)
                            callback.error("failed", e.message)
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resume gets the same mapping as failures
                            // thrown at step 0. Either way the body ends with unit, so a search
                            // error never fails the coroutine.
                            throwOnFailure(result)
                        } catch (e: SecurityException) {
                            callback.error("refused", e.message)
                        } catch (e: Exception) {
                            Log.w("Loop", "The search failed", e)
                            callback.error("failed", e.message)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val manager = input as SensorManager
                        val sensor = arg as Sensor
                        label = 1
                        // Wraps the intercepted continuation in a cancellable one, so the sensor
                        // listener can resume this coroutine from its callback.
                        val continuation = CancellableContinuationImpl(1, Interception.intercepted(this))
                        // Cancellability is set up before the listener is registered, so a
                        // cancellation that comes during registration is still seen.
                        continuation.initCancellability()
                        val listener = SensorReadingListener(manager, continuation)
                        // Registers at SENSOR_DELAY_NORMAL; SensorReadingListener holds the
                        // continuation, and the value it resumes with becomes the body's result.
                        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                        // If the coroutine is cancelled, ListenerCleanup gets the manager and
                        // listener, so registration is undone.
                        continuation.invokeOnCancellation(ListenerCleanup(1, manager, listener))
                        // getResult returns the value at once when the listener has already
                        // resumed the continuation, and otherwise returns the suspended marker.
                        value = continuation.getResult()
                    }
                    1 -> {
                        throwOnFailure(result)
                        value = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // Waits 1000 ms, matching the delay quoted in the log message below.
                        label = 1
                        if (Delays.delay(1000L, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after Delays.delay(1000L) returns; ConstraintsNotMet(7) is then sent to arg, as the message
                // describes.
                WorkLogger.get().debug(NetworkConstraintTags.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (arg as ProducerScope<Any?>).trySend(ConstraintsNotMet(7))
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val item = input
                        // For kind 15 the collector sits in arg and the item in input, the reverse
                        // of kind 10, where input holds the collector.
                        val collector = arg as CompiledFlowCollector
                        label = 1
                        // Sends the item from create's value to collector, ending with unit once it
                        // completes.
                        if (collector.emitOrSuspend(item, this) == suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}

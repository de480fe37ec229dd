package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanSettings
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.util.Log
import java.util.Objects

// Several coroutine bodies share this class; `kind` selects which one runs.
class BleTaskCoroutine : om2, jo0 {

    val kind: Int
    var input: Any?
    val arg: Any?

    // Resume state of the coroutine; for kind 1 it carries the status code instead.
    var label: Int = 0

    /**
     * Kind 1 never suspends, so label is free to hold the status code; h copies it into each new
     * instance.
     */
    constructor(message: String, request: ApiRequest, code: Int, completion: sx?) : super(2, completion) {
        kind = 1
        input = message
        arg = request
        label = code
    }

    /**
     * Used by kinds 5, 9, 10 and 15, whose input arrives later as the value passed to h.
     */
    constructor(captured: Any?, completion: sx?, kind: Int) : super(2, completion) {
        this.kind = kind
        input = null
        arg = captured
    }

    constructor(first: Any?, second: Any?, completion: sx?, kind: Int) : super(2, completion) {
        this.kind = kind
        input = first
        arg = second
    }

    /**
     * Service goes into arg and connection into input, the reverse of the parameter order; h and
     * the kind 2 body read them back the same way.
     */
    constructor(service: GattService, connection: DeviceConnection, completion: sx?) : super(2, completion) {
        kind = 2
        arg = service
        input = connection
    }

    /**
     * Each call runs a fresh instance from h starting at label 0. Kind 1 always returns unit, and
     * kind 4 always returns the suspended marker because its body never finishes normally.
     */
    override fun f(receiver: Any?, completion: Any?): Any? {
        val unit = bw2.a
        when (kind) {
            0 -> {
                val scope = receiver as jy
                return (h(completion as sx, scope) as BleTaskCoroutine).k(unit)
            }
            1 -> {
                val scope = receiver as jy
                (h(completion as sx, scope) as BleTaskCoroutine).k(unit)
                return unit
            }
            4 -> {
                val scope = receiver as jy
                (h(completion as sx, scope) as BleTaskCoroutine).k(unit)
                return ky.COROUTINE_SUSPENDED
            }
            else -> return (h(completion as sx, receiver) as BleTaskCoroutine).k(unit)
        }
    }

    /**
     * A new instance per invocation keeps label state separate between runs; kinds 5, 9, 10 and 15
     * take input from value, the receiver given to f.
     */
    override fun h(completion: sx?, value: Any?): sx {
        return when (kind) {
            0 -> BleTaskCoroutine(input as DeviceConnection, arg as ApiRequest, completion, 0)
            // The label is passed through so the status code survives the copy.
            1 -> BleTaskCoroutine(input as String, arg as ApiRequest, label, completion)
            2 -> BleTaskCoroutine(arg as GattService, input as DeviceConnection, completion)
            3 -> BleTaskCoroutine(input as GattService, arg as OperationCallback, completion, 3)
            4 -> BleTaskCoroutine(input as BleScanner, arg as ScanSettings, completion, 4)
            5 -> {
                val copy = BleTaskCoroutine(arg as fi_2, completion, 5)
                copy.input = value
                copy
            }
            6 -> BleTaskCoroutine(input as zl, arg as bv, completion, 6)
            7 -> BleTaskCoroutine(input as ar, arg as bv, completion, 7)
            8 -> BleTaskCoroutine(input as di0, arg as kx, completion, 8)
            9 -> {
                val copy = BleTaskCoroutine(arg as br, completion, 9)
                copy.input = value
                copy
            }
            10 -> {
                val copy = BleTaskCoroutine(arg as dr, completion, 10)
                copy.input = value
                copy
            }
            11 -> BleTaskCoroutine(input as di0, arg as tb2, completion, 11)
            12 -> BleTaskCoroutine(input as ApiClient, arg as SearchSink, completion, 12)
            13 -> BleTaskCoroutine(input as SensorManager, arg as Sensor, completion, 13)
            14 -> BleTaskCoroutine(input as gl1, arg as o02, completion, 14)
            else -> {
                val copy = BleTaskCoroutine(arg as ei0, completion, 15)
                copy.input = value
                copy
            }
        }
    }

    /**
     * Runs the body for kind from the step in label. Any label outside a body's known steps
     * reaches y5.n with the resume-before-invoke message.
     */
    override fun k(result: Any?): Any? {
        var value: Any? = null
        when (kind) {
            0 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val updates = (input as DeviceConnection).updates
                        val collector = Collector(arg as ApiRequest, 1)
                        // label is set before the call so that a later resume continues at step 1
                        // instead of collecting again.
                        label = 1
                        updates.a(collector, this)
                        value = suspended
                    }
                    1 -> {
                        k22.I(result)
                        value = bw2.a
                    }
                    else -> y5.n("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            1 -> {
                k22.I(result)
                val message = input as String
                val listener = (arg as ApiRequest).statusListener
                // A null listener makes this a no-op; the status sent is the code held in label.
                listener?.onStatus(label, message)
                return bw2.a
            }
            2 -> {
                val connection = input as DeviceConnection
                val service = arg as GattService
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        label = 1
                        if (q60.s(10000L, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                // Only reached once q60.s(10000L) has returned, directly or by resume; the log
                // reports that as a discovery timeout.
                Logging.current
                BleLog.warn("wg", "service discovery timed out")
                // Nothing is reported when gatt() returns null.
                if (service.gatt() != null) {
                    service.error = GattError.SERVICE_DISCOVERY_FAILED
                    // A missing gattCallback ends in NullPointerException after x21.d0 is given
                    // the field name.
                    val callback = connection.gattCallback ?: run {
                        x21.d0("gattCallback")
                        throw NullPointerException()
                    }
                    val gatt: BluetoothGatt = service.gatt()!!
                    // 257 is BluetoothGatt.GATT_FAILURE, and service.error was set to
                    // SERVICE_DISCOVERY_FAILED just before this call.
                    callback.onServicesDiscovered(gatt, 257)
                }
                return bw2.a
            }
            3 -> {
                val service = input as GattService
                val handler: Handler = service.handler
                val suspended = ky.COROUTINE_SUSPENDED
                // Only labels 0, 1 and 2 are valid for this body.
                if (label != 0 && label != 1 && label != 2) {
                    y5.n("call to 'resume' before 'invoke' with coroutine")
                    return value
                }
                // Only label 0 checks result outside the try; at labels 1 and 2 the check sits
                // inside it, so a failure from the wait or from perform is posted via the catch.
                if (label == 0) k22.I(result)
                try {
                    when (label) {
                        0 -> {
                            label = 1
                            // If q60.s(500L) completes without suspending, perform runs straight
                            // away in the same call.
                            if (q60.s(500L, this) == suspended) return suspended
                            label = 2
                            if (service.perform(this) == suspended) return suspended
                        }
                        1 -> {
                            k22.I(result)
                            label = 2
                            if (service.perform(this) == suspended) return suspended
                        }
                        else -> k22.I(result)
                    }
                    // Success and failure both reach callers through handler posts instead of
                    // being thrown out of this body.
                    handler.post(CallbackRunnable(5, arg as OperationCallback))
                } catch (e: Throwable) {
                    handler.post(DispatchRunnable(6, service, e))
                }
                return bw2.a
            }
            4 -> {
                val scanner = input as BleScanner
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        label = 1
                        if (q60.s(1800000L, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                // Runs until cancelled. Each pass waits the same 1800000 as the first wait, so a
                // skipped restart is not retried before the next whole period.
                while (true) {
                    if (scanner.recovering) {
                        Logging.current
                        BleLog.info("BDScanCallback", "Opportunistic restart skipped - recovery in progress")
                    } else {
                        Logging.current
                        BleLog.info("BDScanCallback", "RESTARTING scan to avoid opportunistic")
                        scanner.stopScan()
                        scanner.startScan(arg as ScanSettings)
                    }
                    label = 1
                    // If q60.s returns without suspending, the next pass starts immediately.
                    if (q60.s(1800000L, this) != suspended) continue
                    break
                }
                return suspended
            }
            5 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val scope = input as o02
                        val controller = arg as fi_2
                        val listener = ei(controller, scope)
                        val tracker = controller.a
                        // Adding the listener and the first-listener setup share the tracker.c
                        // lock, so two concurrent adds cannot both see size 1.
                        synchronized(tracker.c) {
                            // When add returns false, no state is sent to scope.
                            if (tracker.d.add(listener)) {
                                // Only the first listener reads the initial state from tracker.a()
                                // and calls tracker.c(); later ones reuse tracker.e.
                                if (tracker.d.size == 1) {
                                    tracker.e = tracker.a()
                                    db1.e().b(bx.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                                    tracker.c()
                                }
                                // Sends gx(controller.d()) when controller.e accepts the current
                                // state, otherwise fx.a.
                                val state: hx = if (controller.e(tracker.e)) gx(controller.d()) else fx.a
                                scope.k(state)
                            }
                        }
                        val onClose = di(0, arg as fi_2, listener)
                        // After x21.e returns, directly or by resume, the body ends with unit.
                        label = 1
                        if (x21.e(scope, onClose, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            6 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val source = input as zl
                        val job = arg as bv
                        val select = mb2(Objects.requireNonNull(k))
                        select.f(source.p.h(), wl(2, null, 0))
                        val register = k41.q
                        val process = l41.q
                        val block = rf(2, null, 2)
                        select.g(kb2(select, job, register, process, block, null), false)
                        label = 1
                        // Unlike kind 7, the select result is the body's own result, both here and
                        // when resumed at label 1.
                        value = if (mb2.o.get(select) is kb2) select.c(this) else select.d(this)
                    }
                    1 -> {
                        k22.I(result)
                        value = result
                    }
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            7 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val source = input as ar
                        val job = arg as bv
                        val select = mb2(Objects.requireNonNull(k))
                        select.f(source.h(), rf(2, null, 3))
                        val register = k41.q
                        val process = l41.q
                        val block = rf(2, null, 4)
                        select.g(kb2(select, job, register, process, block, null), false)
                        label = 1
                        if ((if (mb2.o.get(select) is kb2) select.c(this) else select.d(this)) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            8 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val flow = input as di0
                        val collector = Dispatch(0, arg as kx)
                        label = 1
                        if (flow.a(collector, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            9 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val scope = input as o02
                        val target = arg as br
                        label = 1
                        if (target.c(scope, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            10 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val collector = input as ei0
                        val target = arg as dr
                        label = 1
                        if (target.g(collector, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            11 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val flow = input as di0
                        val collector = arg as tb2
                        label = 1
                        if (flow.a(collector, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            12 -> {
                val callback = arg as SearchSink
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        // The same two catches guard both steps: SecurityException reports
                        // "refused", any other Exception is logged and reports "failed".
                        try {
                            val results = ((input as ApiClient).searchService.a() as SearchService).results()
                            val collector = Dispatch(3, callback)
                            label = 1
                            if (results.a(collector, this) == suspended) return suspended
                        } catch (e: SecurityException) {
                            callback.error("refused", e.message)
                        } catch (e: Exception) {
                            Log.w("Loop", "The search failed", e)
                            callback.error("failed", e.message)
                        }
                    }
                    1 -> {
                        try {
                            // A failure during collection surfaces here on resume, so it is
                            // handled like one thrown at the start.
                            k22.I(result)
                        } catch (e: SecurityException) {
                            callback.error("refused", e.message)
                        } catch (e: Exception) {
                            Log.w("Loop", "The search failed", e)
                            callback.error("failed", e.message)
                        }
                    }
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
            13 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val manager = input as SensorManager
                        val sensor = arg as Sensor
                        label = 1
                        val continuation = vp(1, zs2.o(this))
                        continuation.s()
                        val listener = SensorReadingListener(manager, continuation)
                        // 3 is SensorManager.SENSOR_DELAY_NORMAL.
                        manager.registerListener(listener, sensor, 3)
                        // ListenerCleanup gets the same manager and listener pair that was just
                        // registered.
                        continuation.u(ListenerCleanup(1, manager, listener))
                        // Holds either the delivered result or the suspended marker; at label 1
                        // the resumed result is returned as it is.
                        value = continuation.r()
                    }
                    1 -> {
                        k22.I(result)
                        value = result
                    }
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                }
                return value
            }
            14 -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        label = 1
                        if (q60.s(1000L, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                // Reached after q60.s(1000L) returns; gx(7) is then sent to arg, as the message
                // describes.
                db1.e().b(y53.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (arg as o02).k(gx(7))
                return bw2.a
            }
            else -> {
                val suspended = ky.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        k22.I(result)
                        val item = input
                        val collector = arg as ei0
                        label = 1
                        // Sends the item from h's value to collector, ending with unit once it
                        // completes.
                        if (collector.g(item, this) == suspended) return suspended
                    }
                    1 -> k22.I(result)
                    else -> {
                        y5.n("call to 'resume' before 'invoke' with coroutine")
                        return value
                    }
                }
                return bw2.a
            }
        }
    }
}

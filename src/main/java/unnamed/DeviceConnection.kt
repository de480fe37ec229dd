/*
 * Opening is a chain of callbacks. open starts connectGatt and an opening watchdog, and a
 * successful connect requests the MTU. The settled MTU leads to service discovery, and a
 * successful discovery attaches clients and moves the session to SESSION_OPEN. Closing marks the
 * session SESSION_CLOSING and waits for the platform's disconnected callback, which closes the
 * GATT and passes the end state through updateState. Every state change goes through moveToState;
 * connectOnSight and updateScan share this object's monitor, pendingDisconnects uses lock, and
 * each watchdog map keeps one job per address.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription

/** The session of a device moved to a state. */
data class SessionTransition(val session: GattService, val state: SessionState)

/** What subscribers do to the scan. */
enum class ScanEvent { CLIENT_START_SCAN, CLIENT_STOP_SCAN }

/** Opening gives up after this long. */
const val OPENING_TIMEOUT_MS = 30000L

/** The MTU a connection asks for before its services are discovered. */
const val REQUESTED_MTU = 247

/**
 * The SDK's devices and their connections: a session for each device its scan has seen (the advertisement
 * intake's list), the scan and the channels of its subscribers, and the GATT callback that moves each session
 * from opening to open and closed. Each change of a session's state comes out of [updates]; a session asked to
 * connect before its device is seen waits until an advertisement of it comes, and one that drops while still wanted is
 * parked until its device is back. Watchdogs close a session that opens too slowly (30 s) and one whose disconnect
 * the radio does not confirm (15 s); the scan recovers from failures.
 */
class DeviceConnection(@JvmField val context: Context, @JvmField val scope: CoroutineScope = MainScope()) : ConnectionHandler, ScanCallbackHandler {
    /**
     * The !! makes construction throw if no BluetoothManager is returned.
     */
    @JvmField val bluetoothManager: BluetoothManager = context.getSystemService(BluetoothManager::class.java)!!
    @JvmField val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
    @JvmField val bondingManager = ManagerConfig()
    @JvmField var deviceListener: Any? = null
    /**
     * Copy-on-write because onScanEvent iterates it while Subscription removes channels, so
     * iteration never throws ConcurrentModificationException.
     */
    @JvmField val scanChannels: MutableCollection<Channel<Any?>> = CopyOnWriteArrayList()
    @JvmField val scanCallback: ScanCallbackHandler = this
    @JvmField val connectionHandler: ConnectionHandler = this

    /** The list the advertisements go to. */
    @JvmField val devices = SyncOptions().also {
        it.context = context
        it.scanCallback = this
        it.bondingManager = bondingManager
        it.connectionHandler = this
    }
    private val intake = FileSelectorHolder(0, devices)
    /**
     * Read and cast once at construction; a delegate of another type makes construction throw
     * ClassCastException.
     */
    @JvmField val gattServices: RequestQueue = devices.sessions.delegate as RequestQueue

    /**
     * With no replay, late collectors miss earlier transitions. The 256 extra slots let tryEmit
     * succeed without suspending until a collector falls 256 behind, after which transitions are
     * dropped.
     */
    private val transitions = MutableSharedFlow<SessionTransition>(replay = 0, extraBufferCapacity = 256)
    val updates: SharedFlow<SessionTransition> = transitions

    /**
     * Identifiers, device id or address, to open once seen; it is a plain set, so every access
     * holds this object's monitor.
     */
    private val connectOnSight = mutableSetOf<String>()
    /**
     * One opening watchdog per address; moveToState cancels it on any state but SESSION_OPENING.
     */
    private val openingWatchdogs = ConcurrentHashMap<String, Job>()
    /**
     * One discovery timeout per address, cancelled when discovery reports back.
     */
    private val discoveryTimeouts = ConcurrentHashMap<String, Job>()

    /** The radio scan; its results go to the advertisement intake. */
    @JvmField val scanState = ScanState(bluetoothAdapter, intake, scope).also { it.connection = this }

    override var mtuJob: Job? = null
    override val lock = Any()
    override val pendingDisconnects: MutableMap<String, Job> = ConcurrentHashMap()

    /** Routes each GATT event to the session of its connection. */
    @JvmField var gattCallback: BluetoothGattCallback? = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val session = devices.sessions.findDeviceByGatt(gatt) ?: return
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                mtuJob = scope.launch { ConnectionWatchdog(session, this@DeviceConnection, 1).run() }
                // When requestMtu returns false no onMtuChanged follows, so the MTU step is
                // declared done at once.
                if (!gatt.requestMtu(REQUESTED_MTU)) onEvent(session, ConnectionEvent.MTU_UPDATED)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Clearing session.gatt lets a later DISCONNECT_DEVICE skip the radio and a later
                // open create a new connection.
                gatt.close()
                session.gatt = null
                synchronized(lock) { pendingDisconnects.remove(session.address())?.cancel() }
                // This goes through updateState, so a session still wanted parks instead of
                // closing.
                updateState(session, SessionState.SESSION_CLOSED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val session = devices.sessions.findDeviceByGatt(gatt) ?: return
            discoveryTimeouts.remove(session.address())?.cancel()
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // A failed discovery drops the link, and the disconnected callback then closes or
                // parks the session.
                gatt.disconnect()
                return
            }
            // Clients are added before discovery completes, so whoever it wakes can already find
            // them; unknown services get no client.
            for (service in gatt.services) {
                when (service.uuid) {
                    CompletionHandler.SERVICE_UUID -> session.clients.add(PftpClient(session))
                    ControlPoint.SERVICE_UUID -> session.clients.add(ControlPoint(session))
                    HeartRateClient.HR_SERVICE -> session.clients.add(HeartRateClient(session))
                }
            }
            session.discovery.complete(gatt.services.map { it.uuid })
            session.serviceChannels.send(gatt.services.map { it.uuid })
            moveToState(session, SessionState.SESSION_OPEN)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            val session = devices.sessions.findDeviceByGatt(gatt) ?: return
            // A failed negotiation keeps the previous mtu; setup goes on either way.
            if (status == BluetoothGatt.GATT_SUCCESS) session.mtu = mtu
            mtuJob?.cancel()
            onEvent(session, ConnectionEvent.MTU_UPDATED)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // With no session, or no client for the characteristic's service, the result is
            // dropped.
            devices.sessions.findDeviceByGatt(gatt)?.findClient(characteristic.service.uuid)?.onWritten(characteristic.uuid, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            devices.sessions.findDeviceByGatt(gatt)?.findClient(characteristic.service.uuid)?.onNotified(characteristic.uuid, value)
        }

        @Deprecated("Before Android 13")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            onCharacteristicChanged(gatt, characteristic, characteristic.value)
        }
    }

    /** The session of a device id (the advertised identifier) or Bluetooth address, if the scan has seen it. */
    fun findSession(identifier: String): GattService? = gattServices.snapshot().map { it as GattService }
        .firstOrNull { it.isDevice(identifier) }

    /** Connects to the device now if it has been seen, else scans and connects when it is. */
    fun connect(identifier: String) {
        val session = findSession(identifier)
        // A session opening or open is left alone, so repeated connects start no second
        // connection; closing, closed or parked ones open now.
        if (session != null && session.primaryData != SessionState.SESSION_OPEN && session.primaryData != SessionState.SESSION_OPENING) {
            open(session)
        } else if (session == null) {
            // The identifier waits until onEvent sees the device's advertisement, and updateScan
            // turns the radio on in the meantime.
            synchronized(this) { connectOnSight.add(identifier) }
            updateScan()
        }
    }

    /** The device's session transitions, from its present state on (none for a session not seen or closed). */
    fun updatesOf(identifier: String): Flow<SessionTransition> = updates
        .onSubscription { findSession(identifier)?.takeIf { it.primaryData != SessionState.SESSION_CLOSED }?.let { emit(SessionTransition(it, it.primaryData)) } }
        .filter { it.session.isDevice(identifier) }

    /** Closes the device's connection, or stops waiting for it. */
    fun disconnect(identifier: String) {
        synchronized(this) { connectOnSight.remove(identifier) }
        val session = findSession(identifier) ?: return
        // Cleared before the close is dispatched, so updateState closes the session rather than
        // parking it.
        session.directConnect = false
        dispatch(session, ConnectionEvent.DISCONNECT_DEVICE)
        updateScan()
    }

    private fun open(session: GattService) {
        // The session stays wanted until disconnect or release clears this, and every close in the
        // meantime parks it.
        session.directConnect = true
        session.refresh()
        session.timedOut = false
        session.attempts++
        session.lastAttemptAt = System.currentTimeMillis()
        moveToState(session, SessionState.SESSION_OPENING)
        // put returns the address's previous watchdog, which is cancelled so a reopen keeps only
        // one.
        openingWatchdogs.put(session.address(), scope.launch { ConnectionWatchdog(session, this@DeviceConnection, 0).run() })?.cancel()
        session.gatt = session.bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /** Stops scanning and waiting, and closes every session. */
    fun release() {
        synchronized(this) { connectOnSight.clear() }
        scanChannels.clear()
        for (session in gattServices.snapshot()) {
            (session as GattService).directConnect = false
            // Only sessions with a GATT, or parked ones, need closing; directConnect is already
            // false, so they do not park again.
            if (session.gatt != null || session.primaryData == SessionState.SESSION_OPEN_PARK) dispatch(session, ConnectionEvent.DISCONNECT_DEVICE)
        }
        updateScan()
    }

    /** Connects without waiting to see the device, when Bluetooth is on. */
    fun canConnectDirectly(): Boolean = bluetoothAdapter.isEnabled

    /** Discovers the session's services; a discovery that takes 10 s fails (BleTaskCoroutine 2). */
    override fun continueSetup(session: GattService) {
        // An earlier timeout for the address is cancelled, and onServicesDiscovered cancels this
        // one.
        discoveryTimeouts.put(session.address(), CoroutineLauncher.launch(scope, null, null, BleTaskCoroutine(session, this, null), 3))?.cancel()
        session.gatt?.discoverServices()
    }

    /**
     * A session that closes while still wanted (opened and not disconnected since) is parked instead: the scan
     * looks for its device, which connects when seen, and it connects directly five seconds on (DirectConnectRetry).
     */
    override fun updateState(session: GattService, state: SessionState) {
        // Example: SESSION_CLOSED with directConnect true becomes SESSION_OPEN_PARK; after
        // disconnect, or for any other state, the state is set as given.
        if (state != SessionState.SESSION_CLOSED || !session.directConnect) return moveToState(session, state)
        moveToState(session, SessionState.SESSION_OPEN_PARK)
        scope.launch { DirectConnectRetry.retry(this@DeviceConnection, session.attempts, session) }
        updateScan()
    }

    /** Sets the session's state, keeping the one before, and tells the updates. */
    override fun moveToState(session: GattService, state: SessionState) {
        // Reaching open, closing, closed or parked stops the opening watchdog from firing.
        if (state != SessionState.SESSION_OPENING) {
            openingWatchdogs.remove(session.address())?.cancel()
        }
        session.previousState = session.primaryData
        session.primaryData = state
        // tryEmit never suspends, so this can run on platform callback threads.
        transitions.tryEmit(SessionTransition(session, state))
    }

    /**
     * A device was seen (a session waiting for it connects), a session is to close (the radio's confirmation is
     * awaited 15 s), the MTU is settled (setup goes on), or a session connects directly.
     */
    override fun onEvent(session: GattService, event: ConnectionEvent) {
        when (event) {
            ConnectionEvent.DISCONNECT_DEVICE -> {
                // With no GATT the session closes at once, without emitting SESSION_CLOSED twice;
                // it bypasses updateState, so it never parks.
                val gatt = session.gatt
                if (gatt == null) {
                    if (session.primaryData != SessionState.SESSION_CLOSED) moveToState(session, SessionState.SESSION_CLOSED)
                    return
                }
                // The session stays closing until the disconnected callback; the watchdog covers a
                // confirmation that never comes.
                moveToState(session, SessionState.SESSION_CLOSING)
                synchronized(lock) {
                    pendingDisconnects.put(session.address(), scope.launch { ConnectionWatchdog(session, this@DeviceConnection, 3).run() })?.cancel()
                }
                gatt.disconnect()
                return
            }
            ConnectionEvent.MTU_UPDATED -> {
                mtuJob = null
                continueSetup(session)
                return
            }
            ConnectionEvent.CONNECT_DEVICE_DIRECT -> {
                open(session)
                return
            }
            // Only this event falls through to the waiting check below.
            ConnectionEvent.ADVERTISEMENT_HEAD_RECEIVED -> {}
        }
        val wanted = synchronized(this) {
            // || stops at the first removal, so with both the id and the address waiting, the
            // address entry stays.
            connectOnSight.remove(session.deviceInfo.identifier) || connectOnSight.remove(session.bluetoothDevice.address)
        }
        // A parked session reopens when its device is seen again.
        if (wanted || session.primaryData == SessionState.SESSION_OPEN_PARK) {
            open(session)
            updateScan()
        }
    }

    /** Subscribers came or went: each channel gets the sessions seen, and the radio scans while anyone listens. */
    override fun onScanEvent(event: ScanEvent) {
        // Rebuilt under the listeners' monitor, with one DeviceSubscriber per channel; start and
        // stop events are handled alike.
        synchronized(devices.listeners) {
            devices.listeners.clear()
            for (channel in scanChannels) {
                devices.listeners.add(DeviceSubscriber(channel))
            }
        }
        updateScan()
    }

    /**
     * Example: no subscribers, nothing waiting, one parked session and no transfers gives
     * SCANNING; any session with transfers above 0 gives IDLE.
     */
    @Synchronized
    private fun updateScan() {
        // A running transfer keeps the radio to itself.
        val wanted = (scanChannels.isNotEmpty() || connectOnSight.isNotEmpty() ||
            gattServices.snapshot().any { (it as GattService).primaryData == SessionState.SESSION_OPEN_PARK }) &&
            gattServices.snapshot().none { (it as GattService).transfers > 0 }
        scanState.setState(if (wanted) ScanPhase.SCANNING else ScanPhase.IDLE)
    }
}

/** Kind 1: the session of the given Bluetooth device. */
class DeviceFilter(private val kind: Int, private val device: BluetoothDevice) : (Any?) -> Boolean {
    override fun invoke(session: Any?) = Matcher(kind, device).test(session)
}

/** Kind 2: sends everything the channel gives on to the scan's producer. */
class ScanForwarder(
    private val channel: Channel<Any?>,
    private val producer: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val completion: Any?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Ends when the channel closes; a close with a cause, as from DeviceSubscriber.fail,
        // rethrows that cause here.
        for (item in channel) {
            producer.send(item)
        }
    }
}

/** Ends a scan subscription: stops its forwarding, drops its channel and tells the scan. */
class Subscription(private val job: kotlinx.coroutines.Job, private val connection: DeviceConnection, private val channel: Channel<Any?>) : () -> Unit {
    override fun invoke() {
        // The channel leaves scanChannels before onScanEvent rebuilds the listeners, so it is not
        // added back.
        job.cancel()
        connection.scanChannels.remove(channel)
        connection.scanCallback.onScanEvent(ScanEvent.CLIENT_STOP_SCAN)
    }
}

/** The devices a scan finds, as sessions: those already connected or bonded first with includeBonded. */
class SearchService(private val connection: DeviceConnection) {
    fun results(includeBonded: Boolean = false) =
        kotlinx.coroutines.flow.callbackFlow<Any?> { DeviceScanCoroutine(connection, includeBonded)(this) }
}

package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The session of a device moved to a state. */
data class SessionTransition(val session: GattService, val state: SessionState)

/** What subscribers do to the scan. */
enum class ScanEvent { CLIENT_START_SCAN, CLIENT_STOP_SCAN }

/**
 * The SDK's devices and their connections: a session for each device its scan has seen (the advertisement
 * intake's list), the scan and the channels of its subscribers, and the GATT callback that moves each session
 * from opening to open and closed. Each change of a session's state comes out of [updates]; a session asked to
 * connect before its device is seen waits parked until an advertisement of it comes.
 */
class DeviceConnection(@JvmField val context: Context) : ConnectionHandler, ScanCallbackHandler {
    @JvmField val bluetoothManager: BluetoothManager = context.getSystemService(BluetoothManager::class.java)!!
    @JvmField val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
    @JvmField val bondingManager = ManagerConfig()
    @JvmField var deviceListener: Any? = null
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
    @JvmField val gattServices: RequestQueue = devices.sessions.delegate as RequestQueue

    private val transitions = MutableSharedFlow<SessionTransition>(replay = 0, extraBufferCapacity = 256)
    val updates: SharedFlow<SessionTransition> = transitions

    private var scanning = false
    private var connectOnSight = mutableSetOf<String>()

    private val leScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            intake.onAdvertisementReceived(result.device, result.rssi, result.scanRecord?.bytes ?: ByteArray(0),
                if (result.isLegacy) AdvertisementType.LEGACY else AdvertisementType.EXTENDED)
        }
    }

    /** Routes each GATT event to the session of its connection. */
    @JvmField var gattCallback: BluetoothGattCallback? = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val session = devices.sessions.findDeviceByGatt(gatt) ?: return
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close()
                session.gatt = null
                moveToState(session, SessionState.SESSION_CLOSED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val session = devices.sessions.findDeviceByGatt(gatt) ?: return
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect()
                return
            }
            session.discovery.complete(gatt.services.map { it.uuid })
            moveToState(session, SessionState.SESSION_OPEN)
        }
    }

    /** The session of a device id (the advertised identifier) or Bluetooth address, if the scan has seen it. */
    fun findSession(identifier: String): GattService? = gattServices.snapshot().map { it as GattService }
        .firstOrNull { it.deviceInfo.identifier == identifier || it.bluetoothDevice.address == identifier }

    /** Connects to the device now if it has been seen, else scans and connects when it is. */
    fun connect(identifier: String) {
        val session = findSession(identifier)
        if (session != null && session.primaryData != SessionState.SESSION_OPEN && session.primaryData != SessionState.SESSION_OPENING) {
            open(session)
        } else if (session == null) {
            synchronized(this) { connectOnSight.add(identifier) }
            updateScan()
        }
    }

    /** Closes the device's connection, or stops waiting for it. */
    fun disconnect(identifier: String) {
        synchronized(this) { connectOnSight.remove(identifier) }
        val session = findSession(identifier) ?: return
        val gatt = session.gatt
        if (gatt != null) {
            moveToState(session, SessionState.SESSION_CLOSING)
            gatt.disconnect()
        } else if (session.primaryData != SessionState.SESSION_CLOSED) {
            moveToState(session, SessionState.SESSION_CLOSED)
        }
        updateScan()
    }

    private fun open(session: GattService) {
        session.refresh()
        moveToState(session, SessionState.SESSION_OPENING)
        session.gatt = session.bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /** Sets the session's state, keeping the one before, and tells the updates. */
    fun moveToState(session: GattService, state: SessionState) {
        session.previousState = session.primaryData
        session.primaryData = state
        transitions.tryEmit(SessionTransition(session, state))
    }

    /** A device was seen: a session waiting for it connects. */
    override fun onEvent(session: GattService, event: ConnectionEvent) {
        val wanted = synchronized(this) {
            connectOnSight.remove(session.deviceInfo.identifier) || connectOnSight.remove(session.bluetoothDevice.address)
        }
        if (wanted || session.primaryData == SessionState.SESSION_OPEN_PARK) {
            open(session)
            updateScan()
        }
    }

    /** Subscribers came or went: each channel gets the sessions seen, and the radio scans while anyone listens. */
    override fun onScanEvent(event: ScanEvent) {
        synchronized(devices.listeners) {
            devices.listeners.clear()
            for (channel in scanChannels) {
                devices.listeners.add(DeviceSubscriber(channel))
            }
        }
        updateScan()
    }

    @Synchronized
    private fun updateScan() {
        val wanted = scanChannels.isNotEmpty() || connectOnSight.isNotEmpty()
        val scanner = bluetoothAdapter.bluetoothLeScanner ?: return
        if (wanted && !scanning) {
            scanner.startScan(leScanCallback)
        } else if (!wanted && scanning) {
            scanner.stopScan(leScanCallback)
        }
        scanning = wanted
    }
}

/** Kind 1: the session of the given Bluetooth device. */
class DeviceFilter(private val kind: Int, private val device: BluetoothDevice) : (Any?) -> Boolean {
    override fun invoke(session: Any?) = (session as GattService?)?.bluetoothDevice?.address == device.address
}

/** Kind 2: sends everything the channel gives on to the scan's producer. */
class ScanForwarder(
    private val channel: Channel<Any?>,
    private val producer: kotlinx.coroutines.channels.ProducerScope<Any?>,
    private val completion: Any?,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        for (item in channel) {
            producer.send(item)
        }
    }
}

/** Ends a scan subscription: stops its forwarding, drops its channel and tells the scan. */
class Subscription(private val job: kotlinx.coroutines.Job, private val connection: DeviceConnection, private val channel: Channel<Any?>) : () -> Unit {
    override fun invoke() {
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

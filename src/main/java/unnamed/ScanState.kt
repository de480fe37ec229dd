/*
 * Drives Bluetooth LE scanning for the device list and routes what the scan produces. setState
 * starts the scanner and a coroutine job only on a change into SCANNING, and stops both only on a
 * change out of it. LeScanCallback sends each advertisement to the listener and resets the failure
 * count. It passes failures to onScanFailed, which launches at most one recovery in the given
 * scope.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Whether the radio scans. */
enum class ScanPhase { IDLE, SCANNING }

/**
 * The radio scan of the device list: its phase, the callback scan results and failures come to, the recovery after
 * a failure (with its count of failures in a row, and `recovering` while it runs), and the jobs a recovery stops
 * (the scan's own job and its periodic restart). Results go to the listener, the device list's advertisement intake.
 */
class ScanState(@JvmField val adapter: BluetoothAdapter, @JvmField val listener: FileSelectorHolder, private val scope: CoroutineScope) {
    /**
     * Set by setState when scanning starts; cancelled and cleared when it returns to IDLE.
     */
    @JvmField var scanJob: Job? = null
    @JvmField var recoveryJob: Job? = null
    @JvmField var callback: ScanCallback = LeScanCallback(this)
    @JvmField var scanState = ScanPhase.IDLE
    /**
     * Reset to 0 by every scan result, so it counts only failures with no result in between.
     */
    @JvmField var consecutiveFailures = 0
    /**
     * Once set, further failures launch no new recovery for as long as it stays set.
     */
    @JvmField var pending = false
    /**
     * True from a failure until its recovery coroutine ends, whether normally or by exception.
     */
    @JvmField var recovering = false
    /** The connection manager the scan serves. */
    @JvmField var connection: DeviceConnection? = null

    fun setState(phase: ScanPhase) {
        // With no scanner, for example with Bluetooth turned off, the method returns before
        // anything changes, including the recorded phase.
        val scanner = adapter.bluetoothLeScanner ?: return
        if (phase == ScanPhase.SCANNING && scanState != ScanPhase.SCANNING) {
            scanner.startScan(callback)
            // Every 30 minutes the scan starts again (BleTaskCoroutine 4).
            scanJob = CoroutineLauncher.launch(scope, null, null, BleTaskCoroutine(this, ScanSettings.Builder().build(), null, 4), 3)
        } else if (phase == ScanPhase.IDLE && scanState == ScanPhase.SCANNING) {
            scanner.stopScan(callback)
            scanJob?.cancel()
            scanJob = null
        }
        // Calling again with the same phase only reassigns it, so the scanner is never started
        // twice in a row.
        scanState = phase
    }

    fun stopScan() {
        adapter.bluetoothLeScanner?.stopScan(callback)
    }

    fun startScan(settings: ScanSettings) {
        // A null filter list asks for every advertisement the radio sees.
        adapter.bluetoothLeScanner?.startScan(null, settings, callback)
    }

    /** A failed scan recovers after a pause; one recovery at a time. */
    fun onScanFailed(errorCode: Int) {
        if (pending) return
        pending = true
        recovering = true
        scope.launch {
            try {
                ScanRecoveryJob(this@ScanState, errorCode).run()
            } finally {
                recovering = false
            }
        }
    }
}

/** The radio's scan callback: advertisements go to the device list, failures to the scan's recovery. */
class LeScanCallback(private val state: ScanState) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        state.consecutiveFailures = 0
        // A result without a scan record passes an empty array rather than null, and isLegacy
        // chooses the advertisement type.
        state.listener.onAdvertisementReceived(result.device, result.rssi, result.scanRecord?.bytes ?: ByteArray(0),
            if (result.isLegacy) AdvertisementType.LEGACY else AdvertisementType.EXTENDED)
    }

    override fun onScanFailed(errorCode: Int) {
        state.onScanFailed(errorCode)
    }
}

/*
 * Recovers from a scan failure by stopping the scan, installing a fresh callback and going idle.
 * It then waits a backoff that grows with consecutive failures before restarting scanning, if
 * conditions still allow.
 */
package unnamed

import kotlinx.coroutines.delay

class ScanRecoveryJob(val holder: ScanState, val errorCode: Int) {

    suspend fun run() {
        holder.scanJob?.cancel(null)
        holder.scanJob = null
        try { holder.adapter.bluetoothLeScanner?.stopScan(holder.callback) } catch (e: Exception) { AppLogger.error("BDScanCallback", "recovery stopScan failed: ${e.localizedMessage}") }
        holder.callback = LeScanCallback(holder)
        holder.recoveryJob?.cancel(null)
        holder.recoveryJob = null
        holder.scanState = ScanPhase.IDLE

        // Exponential backoff: 1s doubled per failure (up to 5 doublings), capped at 60s
        val backoffMs = minOf(1000L shl minOf(holder.consecutiveFailures, 5), 60000L)
        holder.consecutiveFailures++
        AppLogger.info("BDScanCallback", "onScanFailed: scheduling recovery in ${backoffMs}ms (consecutive failures: ${holder.consecutiveFailures})")

        // On the fifth straight failure the listener is told and the count restarts, so the next
        // backoff drops back to 1s.
        if (holder.consecutiveFailures == 5) {
            val msg = "Scan failed persistently (${holder.consecutiveFailures} times, last errorCode=$errorCode). " +
                      "Scanner still retrying; user Bluetooth toggle recommended."
            AppLogger.error("BDScanCallback", msg)
            holder.listener.onScanStartError(msg)
            holder.consecutiveFailures = 0
        }

        delay(backoffMs)
        holder.pending = false
        // Checked after the delay, because the adapter, the parked session or the phase may have
        // changed while waiting.
        if (holder.adapter.isEnabled && holder.listener.hasParkedSession() && holder.scanState == ScanPhase.IDLE) {
            holder.setState(ScanPhase.SCANNING)
        }
    }
}

/*
 * Maps the SDK's names onto the project's types with type aliases, and routes the SDK's logging.
 * Info, warn and debug go through Result, while errors go straight to Android's Log.
 * BluetoothProfileListener resumes a waiting coroutine with the profile proxy when the profile
 * connects, and ignores disconnection.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// The device SDK's names for one thing under several.

typealias Session = GattService

typealias Connection = GattService

typealias DeviceState = SessionState

typealias ActivityApi = ApiRequest

typealias ApiClientImpl = ApiRequest

typealias BleApiImpl = ApiRequest

typealias DeviceManager = ApiRequest

typealias FirmwareService = ApiRequest

/** The SDK's log. */
object AppLogger {
    fun info(tag: String, message: String) = Result.info(tag, message)

    fun warn(tag: String, message: String) = Result.warn(tag, message)

    /**
     * Unlike info and warn, errors bypass Result and are written with Log.e.
     */
    fun error(tag: String, message: String) = Log.e(tag, message)
}

fun debug(tag: String, message: String) = Result.log(tag, message)

fun warn(tag: String, message: String) = Result.warn(tag, message)

fun error(tag: String, message: String) = AppLogger.error(tag, message)

typealias BleLogger = AppLogger

/** What a PS-FTP operation does. */
typealias Command = protocol.PftpRequest.PbPFtpOperation.Command

/** Which entries of a directory a walk takes, by name. */
fun interface EntryFilter {
    /**
     * Returning false leaves the named entry out of the walk.
     */
    fun accept(name: String): Boolean
}

/** What a profile request that was refused resumes with. */
object EMPTY

/** Resumes with the profile's proxy once it is connected. */
class BluetoothProfileListener(
    private val adapter: BluetoothAdapter,
    private val continuation: CancellableContinuation<Any?>
) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        // The isActive check skips a continuation that was cancelled or already resumed, since
        // resuming twice would throw.
        if (continuation.isActive) continuation.resume(proxy)
    }

    /**
     * A disconnect leaves the waiting coroutine untouched.
     */
    override fun onServiceDisconnected(profile: Int) {}
}

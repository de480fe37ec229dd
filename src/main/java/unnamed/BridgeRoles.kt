/*
 * Declares the small types the bridge's roles exchange: seeker and channel listener interfaces, a
 * one-byte entry reader, pack-header timestamp parsing, parcel writing for a remote call, renderer
 * and audio sink builders, offload flags, a query helper and key parameters. Most are plain
 * holders; the logic sits in EntryWrapper, PsTimestamps.readScr, CallbackBinder and ParcelWriter.
 * A seek peeks bytes through MediaInput and answers with a SeekResult, or NO_TIMESTAMP when
 * nothing is found. The binder completes its TaskSource only on call code 1, and ParcelWriter puts
 * a presence int before each parcelable so the reader knows whether fields follow.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.TimestampAdjuster
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.Preference
import com.google.crypto.tink.daead.AesSivParameters
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor

// The types of DataBridge's library roles: a program-stream seeker, a keyboard-state channel handler, font
// delivery, a remote call, a settings-channel reply, a renderers factory, audio offload support, preference
// storage and AES-SIV parameters.

/** A seeker over a program stream, and what it writes when a seek ends. */
interface PlaybackListener {
    /**
     * Answers with a SeekResult whose type says where the target lies relative to the bytes read.
     */
    fun searchForTimestamp(input: MediaInput, targetTimestamp: Long): SeekResult

    fun writeHeader()
}

interface MetadataListener {
    fun handleMethodCall(call: ChannelCall, result: MethodResult)
}

interface StatusListener {
    fun putStatus(identifier: String, status: StatusInfo)
}

interface EventListener {
    fun accept(client: Any, source: Any)
}

interface FeatureListener {
    fun reply(reply: Any?)
}

typealias ChannelCall = io.flutter.plugin.common.MethodCall
typealias ConnectCallback = DataBridge
typealias DeviceClient = DataBridge
typealias PolarBridge = DataBridge
typealias DeviceDaySource = DataBridge

/** A device's status as the SDK reports it. */
class StatusInfo(val code: Int, val message: String?)

/** The keyboard's responders, the first of which knows the pressed keys. */
class KeyboardBinding(@JvmField var chain: Any?)

class ComponentChain(@JvmField val items: Array<*>)

interface PressedKeysResponder {
    val pressedKeys: Map<*, *>
}

class EntryException(message: String) : Exception(message)

/** A one-byte entry, read. */
class EntryWrapper(entry: SizedBuffer) {
    /**
     * Reads the byte at the buffer's current position by index and masks it to 0..255, so a stored
     * -1 gives 255. An empty entry throws EntryException instead of returning a value.
     */
    val value: Int = if (entry.buffer.hasRemaining()) entry.buffer.get(entry.buffer.position()).toInt() and 0xFF else throw EntryException("Empty entry")
}

/** What a seek reads from: its position, length, and bytes peeked without moving. */
interface MediaInput {
    fun getPosition(): Long

    fun getLength(): Long

    fun peekFully(target: ByteArray, offset: Int, length: Int)
}

/** A timestamp search's outcome: -1 the target lies before, -2 after, 0 found at the offset; -3 none. */
class SeekResult(val type: Int, val timestamp: Long, val offset: Long) {
    companion object {
        /**
         * Type -3 with the unset timestamp and offset -1: no timestamp was found.
         */
        @JvmField val NO_TIMESTAMP = SeekResult(-3, -9223372036854775807L, -1L)
    }
}

object PsTimestamps {
    /** The system clock reference of the pack header at the position (which stays), or unset with bad markers. */
    fun readScr(buffer: ParsableBuffer): Long {
        // A pack header needs six bytes; fewer give the unset value.
        if (buffer.bytesLeft() < 6) return -9223372036854775807L
        val p = buffer.position
        // Copies the six bytes as unsigned values by index, leaving the position where it was.
        val b = IntArray(6) { buffer.data[p + it].toInt() and 0xFF }
        // Checks the marker bits: byte 0 must have its top two bits 01 and bit 2 set, bytes 2 and
        // 4 bit 2, and byte 5 bit 0. Any mismatch gives the unset value.
        if (b[0] and 0xC4 != 0x44 || b[2] and 4 != 4 || b[4] and 4 != 4 || b[5] and 1 != 1) return -9223372036854775807L
        // Packs 33 bits: three from byte 0 bits 5..3 and two from bits 1..0, all of byte 1, five
        // from byte 2 bits 7..3 and two from bits 1..0, all of byte 3, and five from byte 4 bits
        // 7..3. The bytes 44 00 04 00 0C 01 pass the markers and give 1.
        return (b[0].toLong() and 0x38 shr 3 shl 30) or (b[0].toLong() and 0x03 shl 28) or (b[1].toLong() shl 20) or
            (b[2].toLong() and 0xF8 shr 3 shl 15) or (b[2].toLong() and 0x03 shl 13) or (b[3].toLong() shl 5) or (b[4].toLong() shr 3)
    }
}

typealias TimeAdjuster = TimestampAdjuster

/**
 * Delegates to the adjuster's transport-stream timestamp form.
 */
fun TimestampAdjuster.adjust(timestamp: Long) = adjustTsTimestamp(timestamp)

typealias CallbackExecutor = Executor

/** Gets a requested typeface, or the reason it could not be had. */
interface Executor2 : TypefaceCallback {
    fun onTypefaceFailed(reason: Int)
}

class FontFailureRunnable(private val callback: Executor2, private val reason: Int) : Runnable {
    /**
     * Passes the failure reason through unchanged.
     */
    override fun run() = callback.onTypefaceFailed(reason)
}

/** A connection to a remote service, and its client, whose service interface [getService] gives. */
class ConnectionHolder2

interface ClientCallback {
    fun getService(): Any
}

/** The binder the remote side answers through: its call 1 completes the task. */
class CallbackBinder(private val holder: ConnectionHolder2, private val listener: TaskSource, private val kind: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Any other code goes to Binder's default handling.
        if (code != 1) return super.onTransact(code, data, reply, flags)
        // Code 1 completes the task with a null result without reading the parcel, and true
        // reports the call as handled.
        listener.setResult(null)
        return true
    }
}

/** Parcelables written with a presence flag. */
object ParcelWriter {
    const val marker = 1

    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            // A null writes only 0 and nothing follows it.
            parcel.writeInt(0)
        } else {
            // A present value is written as 1 followed by its own fields.
            parcel.writeInt(marker)
            value.writeToParcel(parcel, 0)
        }
    }
}

class ChannelTokens(private val tokens: List<String>) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the tokens as one string list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeStringList(tokens)
}

/** Who calls: the client library's version. */
class ClientInfo(private val version: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(version)
}

object ClientInfoFactory {
    /**
     * Always reports version 1.
     */
    fun create() = ClientInfo(1)
}

/** The configurations sent to the engine and not yet answered. */
class ConfigurationQueue(@JvmField val queue: ConcurrentLinkedQueue<PendingConfig> = ConcurrentLinkedQueue())

class PendingConfig(@JvmField val generation: Int)

/** Gets a renderer's events. */
interface RendererListener

interface MediaRenderer

interface SampleProcessor

class VideoRendererBuilder(@JvmField val context: Context) {
    @JvmField var codecSelector: Any? = null
    @JvmField var allowedJoiningTimeMs = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: RendererListener? = null
    @JvmField var maxDroppedFrames = 0
    @JvmField var built = false
}

class CodecVideoRenderer(val builder: VideoRendererBuilder) : MediaRenderer

class AudioSinkBuilder {
    @JvmField var context: Context? = null
    @JvmField var built = false
    @JvmField var processorChain: ComponentChain? = null
    @JvmField var capabilities: Any? = null
    @JvmField var offloadProvider: Any? = null
    @JvmField var defaults: Any? = null
}

typealias AudioAttrs = androidx.media3.common.AudioAttributes
typealias PlaybackAttrs = androidx.media3.common.AudioAttributes

/**
 * Reaches the platform AudioAttributes through the V21 wrapper.
 */
fun androidx.media3.common.AudioAttributes.toPlatformAttributes(): android.media.AudioAttributes = audioAttributesV21.audioAttributes

class AudioCapabilitiesBuilder(@JvmField val context: Context?) {
    @JvmField var receiver: Any? = null
    @JvmField var offloadProvider: DataBridge? = null
    @JvmField var defaults: Registry? = null
}

class AudioCapabilities(val builder: AudioCapabilitiesBuilder)

class AudioCodecRenderer(val context: Context, val codecSelector: Any?, val handler: Handler, val listener: RendererListener, val output: AudioOutput) : MediaRenderer

class SubtitleRenderer(val listener: RendererListener, val looper: Looper) : MediaRenderer

class MetadataTrackRenderer(val listener: RendererListener, val looper: Looper) : MediaRenderer

class MotionRenderer : MediaRenderer

/** Kind 4: the renderer's frames go to the given context's output. */
class IndexedFactory(val kind: Int, val context: Context)

class FrameRenderer(val factory: IndexedFactory) : MediaRenderer

object MediaUtils {
    /**
     * Throws IllegalStateException when the expression is false.
     */
    fun checkState(expression: Boolean) = Assertions.checkState(expression)

    /**
     * The !! throws NullPointerException if the system returns no AudioManager.
     */
    fun getAudioManager(context: Context): AudioManager = context.getSystemService(AudioManager::class.java)!!
}

object MimeUtils {
    fun getEncoding(mimeType: String, codecs: String?) = androidx.media3.common.MimeTypes.getEncoding(mimeType, codecs)
}

/** How far the platform can offload playback of a format. */
class OffloadSupport(val isFormatSupported: Boolean, val isGaplessSupported: Boolean, val isSpeedChangeSupported: Boolean) {
    companion object {
        /**
         * All three false; an untouched OffloadSupportBuilder builds the same values as a new
         * instance.
         */
        @JvmField val UNSUPPORTED = OffloadSupport(false, false, false)
    }
}

class OffloadSupportBuilder {
    var isFormatSupported = false
    var isGaplessSupported = false
    var isSpeedChangeSupported = false

    fun build() = OffloadSupport(isFormatSupported, isGaplessSupported, isSpeedChangeSupported)
}

object BoundQuery {
    /**
     * Takes the count first but passes it second, as acquire expects the SQL before the argument
     * count.
     */
    fun obtain(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

typealias PreferenceEntry = Preference
typealias PreferenceInsertAdapter = EntityInsertionAdapter<Preference>

typealias KeyVariant = AesSivParameters.Variant

/** AES-SIV key parameters: the key size in bytes and the variant. */
data class KeyParameters(val keySize: Int, val variant: KeyVariant)

typealias PlaybackHolder = androidx.media3.common.Player

/*
 * DataBridge keeps two untyped slots, owner and state, and each method casts them to the types
 * that use needs, so the constructor used and any later setters decide which methods can run. A
 * wrong pairing fails with a ClassCastException at the first cast. The same class serves as a
 * keyboard-state method-call handler and an MPEG program stream timestamp seeker. It also forwards
 * font results to an executor, sends a binder request, trims a settings queue and assembles media
 * renderers. Other uses are audio offload queries with a cached flag, preference reads and writes
 * on a WorkDatabase, key parameters and wrappers that trace and forward health-data API calls.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.animation.Animation

import androidx.work.impl.WorkDatabase

import app.melnotra.train.RecorderService

import java.security.InvalidAlgorithmParameterException
import java.time.LocalDate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CompletableDeferred

/**
 * Most listener callbacks here have empty bodies, so events they receive are dropped; only the
 * methods with code use owner and state.
 */
class DataBridge : PlaybackListener, RecordSink, MetadataListener, StatusListener, EventListener, FeatureListener {
    /**
     * Depending on the use, holds a Map snapshot of pressed keys, a TimeAdjuster, a Context, an
     * ApiClient, a WorkDatabase, an Int key size or the Deferred's target uuid string.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Depending on the use, holds an AnimatorSet, a KeyboardBinding, a ParsableBuffer, a cached
     * Boolean, an identifier String, a KeyVariant or a CompletableDeferred.
     */
    @JvmField
    var state: Any? = null

    /**
     * Leaves both slots null; setKeySize fills owner, and state must be given a KeyVariant before
     * buildParameters returns anything.
     */
    constructor()

    /**
     * Wraps the animator in a fresh AnimatorSet kept in state; owner stays null.
     */
    constructor(animator: Animator) {
        owner = null
        val set = AnimatorSet()
        state = set
        set.play(animator)
    }

    /**
     * The flag is ignored; only the two slots are stored.
     */
    constructor(state: Any?, owner: Any?, flag: Boolean) {
        this.state = state
        this.owner = owner
    }

    /**
     * Used by the suspend API wrappers below, which read the client from owner and the identifier
     * from state.
     */
    constructor(api: ApiClient, identifier: String) {
        this.owner = api
        this.state = identifier
    }

    /**
     * Keeps the application context for getOffloadSupport; a null context leaves owner null, so
     * the first offload query caches false in state.
     */
    constructor(context: Context?) {
        owner = context?.applicationContext
    }

    constructor(animation: Animation) {
        this.owner = animation
        state = null
    }

    constructor(owner: Any?, state: Any?) {
        this.owner = owner
        this.state = state
    }

    override fun deviceConnected(event: DeviceDetails) {
    }

    /**
     * The null-chain check runs before the method name check, so any call gets success with
     * whatever map owner last held, or null if none was stored.
     */
    override fun handleMethodCall(call: ChannelCall, result: MethodResult) {
        val chain = (state as KeyboardBinding).chain as ComponentChain?
        if (chain == null) {
            result.success(owner as Map<*, *>?)
            return
        }
        if (call.method != "getKeyboardState") {
            result.notImplemented()
            return
        }
        try {
            // The unmodifiable map is kept in owner, so later calls that find no chain reply with
            // this last snapshot.
            owner = Collections.unmodifiableMap(getPressedKeys(chain))
        } catch (e: IllegalStateException) {
            // Failures are reported with the fixed code "error", the exception message and no
            // details.
            result.error("error", e.message, null)
            return
        }

        result.success(owner as Map<*, *>?)
    }

    private fun getPressedKeys(chain: ComponentChain): Map<*, *> {
        // Reads only the first chain item, which must be a PressedKeysResponder; an empty items
        // array throws ArrayIndexOutOfBoundsException.
        val responder = (chain.items as Array<*>)[0] as PressedKeysResponder
        return responder.pressedKeys as Map<*, *>
    }

    override fun deviceConnecting(event: DeviceDetails) {
    }

    override fun deviceDisconnected(event: DeviceDetails) {
    }

    override fun deliverResult(connectionType: String, result: ChannelResult) {
    }

    /**
     * Each buffer whose size is 1 replaces state with a new EntryWrapper, so the last such buffer
     * wins; a failed wrap sets state to null. Other sizes are skipped, and an empty list leaves
     * state unchanged.
     */
    fun convertEntries(caids: ArrayList<SizedBuffer>) {
        for (i in caids.indices) {
            if (caids[i].size == 1) {
                state = try {
                    EntryWrapper(caids[i])
                } catch (e: EntryException) {
                    null
                }
            }
        }
    }

    /**
     * Binary searches the peeked bytes for the pack header whose system clock reference
     * lies nearest to the target timestamp.
     */
    override fun searchForTimestamp(input: MediaInput, targetTimestamp: Long): SeekResult {
        // Offsets found in the buffer are relative to this position, which is added back in every
        // returned SeekResult.
        val position = input.getPosition()
        // The peek window is capped at 20000 bytes; with length 50000 and position 45000, only
        // 5000 bytes are read.
        val bytesToSearch = Math.min(20000L, input.getLength() - position).toInt()
        val buffer = state as ParsableBuffer
        buffer.reset(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch)
        // Offset just past the last pack that was fully skipped, used when every timestamp in the
        // window is below the target.
        var lastPackEnd = -1
        var lastPackStart = -1
        // -9223372036854775807L marks an unset timestamp
        var lastTimestamp = -9223372036854775807L
        // Scans one byte at a time until a 4-byte pack start code lines up.
        while (buffer.bytesLeft() >= 4) {
            // 442 is the pack header start code
            if (ByteReader.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1)
                continue
            }
            // Steps over the start code so readScr begins at the header fields.
            buffer.skipBytes(4)
            val scr = PsTimestamps.readScr(buffer)
            if (scr != -9223372036854775807L) {
                // The raw clock reference is mapped through the TimeAdjuster held in owner before
                // any comparison.
                val adjusted = (owner as TimeAdjuster).adjust(scr)
                if (adjusted > targetTimestamp) {
                    // When the first timestamp in the window is already past the target, the
                    // result carries type -1 and that timestamp; otherwise type 0 with the offset
                    // recorded for the previous pack.
                    if (lastTimestamp == -9223372036854775807L) {
                        return SeekResult(-1, adjusted, position)
                    }
                    return SeekResult(0, -9223372036854775807L, position + lastPackStart)
                }
                // Remembers this pack's timestamp and its offset, which is the buffer position
                // after the clock reference was read.
                lastTimestamp = adjusted
                lastPackStart = buffer.position
                // Stops early when the pack is within 100000 units below the target: target
                // 1000000 and adjusted 950000 gives 1050000 > 1000000, so this pack's offset is
                // returned.
                if (100000L + lastTimestamp > targetTimestamp) {
                    return SeekResult(0, -9223372036854775807L, position + lastPackStart)
                }
            }
            // Any truncated field below jumps to this limit, which ends both the skip and the
            // outer scan.
            val limit = buffer.limit
            // Skips the rest of the pack: header, stuffing, optional system header and PES packets
            run skipPack@{
                // Ten bytes are needed: nine fixed header bytes plus the byte carrying the
                // stuffing length.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // Only the low three bits count, so stuffing is 0 to 7 bytes.
                val stuffingLength = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingLength) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                buffer.skipBytes(stuffingLength)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(limit)
                    return@skipPack
                }
                // 443 is the system header start code
                if (ByteReader.peekInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(limit)
                        return@skipPack
                    }
                    buffer.skipBytes(headerLength)
                }
                // Skips PES packets until the next pack start (442), the code 441, or any word
                // whose first three bytes are not the 0x000001 prefix (startCode ushr 8 != 1).
                while (buffer.bytesLeft() >= 4) {
                    val startCode = ByteReader.peekInt(buffer.position, buffer.data)
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(limit)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    // Clamped to the limit so a packet running past the window ends the scan
                    // instead of overrunning.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                }
            }
            lastPackEnd = buffer.position
        }
        // The whole window lies before the target: type -2 returns the last timestamp and the end
        // of the last pack, so the caller can search further on.
        if (lastTimestamp != -9223372036854775807L) {
            return SeekResult(-2, lastTimestamp, position + lastPackEnd)
        }
        // Reached when no pack header with a usable clock reference was found.
        return SeekResult.NO_TIMESTAMP
    }

    override fun putProfile(uuid: String, feature: FeatureFlag) {
        // Only a matching uuid in owner plus that one feature flag completes the deferred in
        // state; completing an already completed deferred has no effect.
        if (uuid == owner && feature == FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA) {
            (state as CompletableDeferred<Unit>).complete(Unit)
        }
    }

    /**
     * A result code of 0 posts the typeface to the callback in owner; any other code posts a
     * failure runnable with that code. Both run on the executor held in state.
     */
    fun onTypefaceResult(result: FontRequestResult) {
        val executor = state as CallbackExecutor
        val callback = owner as Executor2
        val resultCode = result.resultCode
        if (resultCode == 0) {
            val typeface: Typeface = result.typeface
            executor.execute(
                TaskRunnable(
                    17,
                    callback,
                    typeface
                )
            )
            return
        }
        executor.execute(
            FontFailureRunnable(
                callback,
                resultCode
            )
        )
    }

    /**
     * Writes a binder wrapping the holder and listener, then the token from state, then client
     * info, and sends the parcel with transaction code 1; the remote side reads these fields in
     * this order.
     */
    override fun accept(client: Any, source: Any) {
        val holder = owner as ConnectionHolder2
        val listener = source as TaskSource
        val gmsClient = client as ClientCallback
        val binder = CallbackBinder(holder, listener, 0)
        val service = gmsClient.getService() as ParcelProxy
        val token = state as ChannelTokens
        val clientInfo = ClientInfoFactory.create()
        val data: Parcel = service.obtainRequestParcel()
        val marker = ParcelWriter.marker
        data.writeStrongBinder(binder)
        ParcelWriter.writeParcelable(data, token)
        ParcelWriter.writeParcelable(data, clientInfo)
        service.transactRemote(data, 1)
    }

    /**
     * Wraps an empty byte array, so the buffer in state ends up holding a zero-length header.
     */
    override fun writeHeader() {
        val output = state as ParsableBuffer
        val headerData = ValueTypes.emptyBytes
        output.wrap(headerData.size, headerData)
    }

    override fun reportError(code: Int, message: String) {
    }

    /**
     * Removes the pending config in owner from the queue in state, then logs an error carrying its
     * generation if entries remain.
     */
    override fun reply(reply: Any?) {
        val configQueue = state as ConfigurationQueue
        @Suppress("UNCHECKED_CAST")
        val queue = configQueue.queue as ConcurrentLinkedQueue<Any>
        val config = owner as PendingConfig
        queue.remove(config)
        if (!(configQueue.queue as ConcurrentLinkedQueue<*>).isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + config.generation)
        }
    }

    /**
     * Returns nine renderers in a fixed order: video, audio, text, four metadata, motion and
     * frame. It reads the RecorderService from owner and the codec selector from state.
     */
    fun createRenderers(
        eventHandler: Handler,
        videoListener: RendererListener,
        audioListener: RendererListener,
        textListener: RendererListener,
        metadataListener: RendererListener
    ): Array<MediaRenderer> {
        val renderers = ArrayList<MediaRenderer>()
        val service = owner as RecorderService
        val videoBuilder = VideoRendererBuilder(service)
        val codecSelector = state as Executor2
        videoBuilder.codecSelector = codecSelector
        // Video joining is allowed 5000 ms, and 50 dropped frames trigger a report.
        videoBuilder.allowedJoiningTimeMs = 5000L
        videoBuilder.eventHandler = eventHandler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFrames = 50
        val built = videoBuilder.built
        // Each builder may be built only once, and eventHandler and eventListener must be both set
        // or both null.
        MediaUtils.checkState(!built)
        val handler = videoBuilder.eventHandler
        MediaUtils.checkState(
            handler == null && videoBuilder.eventListener == null ||
                    handler != null && videoBuilder.eventListener != null
        )
        videoBuilder.built = true
        renderers.add(CodecVideoRenderer(videoBuilder))

        val sinkBuilder = AudioSinkBuilder()
        sinkBuilder.context = service
        val defaultAttributes = AudioAttrs.DEFAULT
        MediaUtils.checkState(!sinkBuilder.built)
        sinkBuilder.built = true
        // Without a caller-supplied chain the sink gets one with no sample processors.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = ComponentChain(arrayOf<SampleProcessor>())
        }
        val capabilities = sinkBuilder.capabilities as AudioCapabilities?
        val offloadProvider = sinkBuilder.offloadProvider as DataBridge?
        if (capabilities == null) {
            if (offloadProvider == null) {
                sinkBuilder.offloadProvider = DataBridge(service)
            }
            if (sinkBuilder.defaults == null) {
                sinkBuilder.defaults = Registry.audioDefaults
            }
            val capabilitiesBuilder = AudioCapabilitiesBuilder(service)
            val context: Context? = capabilitiesBuilder.context
            if (context == null) {
                // A builder without a context gets no receiver.
                capabilitiesBuilder.receiver = null
            }
            val provider = sinkBuilder.offloadProvider as DataBridge?
            capabilitiesBuilder.offloadProvider = provider
            capabilitiesBuilder.defaults = sinkBuilder.defaults as Registry?
            if (provider == null) {
                capabilitiesBuilder.offloadProvider = DataBridge(context)
            }
            sinkBuilder.capabilities = AudioCapabilities(capabilitiesBuilder)
        } else {
            MediaUtils.checkState(offloadProvider == null)
            MediaUtils.checkState(sinkBuilder.defaults == null)
        }
        val audioOutput = AudioOutput(sinkBuilder)
        renderers.add(AudioCodecRenderer(service, codecSelector, eventHandler, audioListener, audioOutput))
        // Text and metadata renderers deliver output on the event handler's looper.
        val looper: Looper = eventHandler.looper
        renderers.add(SubtitleRenderer(textListener, looper))
        val metadataLooper: Looper = eventHandler.looper
        for (i in 0 until 4) {
            renderers.add(MetadataTrackRenderer(metadataListener, metadataLooper))
        }
        renderers.add(MotionRenderer())
        renderers.add(FrameRenderer(IndexedFactory(4, service)))
        return renderers.toTypedArray()
    }

    override fun putStatus(identifier: String, status: StatusInfo) {
    }

    /**
     * Reports how well the platform can offload playback of the given format.
     */
    fun getOffloadSupport(format: TrackFormat, attributes: PlaybackAttrs): OffloadSupport {
        val sampleRate = format.sampleRate
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 29, or when the sample rate is unknown (-1), offload is reported as
        // unsupported without touching state.
        if (sdkInt >= 29 && sampleRate != -1) {
            val context = owner as Context?
            val cached = state as Boolean?
            val variableRateSupported: Boolean
            // The variable-rate flag is queried from AudioManager once, then reused from state; a
            // null context caches false.
            if (cached != null) {
                variableRateSupported = cached
            } else {
                // The result is cached in state after the first query
                if (context != null) {
                    val parameters = MediaUtils.getAudioManager(context).getParameters("offloadVariableRateSupported")
                    // Only the exact reply "offloadVariableRateSupported=1" counts as support.
                    state = parameters != null && parameters == "offloadVariableRateSupported=1"
                } else {
                    state = false
                }
                variableRateSupported = state as Boolean
            }
            // A format with no sample MIME type throws NullPointerException here.
            val mimeType = format.sampleMimeType!!
            val encoding = MimeUtils.getEncoding(mimeType, format.codecs)
            // Encoding 0 means no known encoding, and each encoding also has a minimum SDK level.
            if (encoding != 0 && sdkInt >= ValueTypes.minSdkForEncoding(encoding)) {
                val channelMask = ValueTypes.channelMaskFor(format.channelCount)
                // A channel mask of 0 means the channel count has no mask.
                if (channelMask == 0) {
                    return OffloadSupport.UNSUPPORTED
                }
                val audioFormat: AudioFormat
                try {
                    audioFormat = AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelMask)
                        .setEncoding(encoding)
                        .build()
                } catch (e: IllegalArgumentException) {
                    return OffloadSupport.UNSUPPORTED
                }
                // On API 33+, the result is a bit set: bit 1 means offload, and bits 1 and 2
                // together (value 3) mean gapless offload. A value of 1 gives format support
                // without gapless.
                if (sdkInt >= 33) {
                    val directPlaybackSupport =
                        AudioManager.getDirectPlaybackSupport(audioFormat, attributes.toPlatformAttributes())
                    if ((directPlaybackSupport and 1) == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val gaplessSupported = (directPlaybackSupport and 3) == 3
                    val builder = OffloadSupportBuilder()
                    builder.isFormatSupported = true
                    builder.isGaplessSupported = gaplessSupported
                    builder.isSpeedChangeSupported = variableRateSupported
                    return builder.build()
                }
                if (sdkInt >= 31) {
                    val playbackOffloadSupport =
                        AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.toPlatformAttributes())
                    // On API 31 and 32 a return of 0 means no offload support.
                    if (playbackOffloadSupport == 0) {
                        return OffloadSupport.UNSUPPORTED
                    }
                    val builder = OffloadSupportBuilder()
                    val gaplessSupported = sdkInt > 32 && playbackOffloadSupport == 2
                    builder.isFormatSupported = true
                    builder.isGaplessSupported = gaplessSupported
                    builder.isSpeedChangeSupported = variableRateSupported
                    return builder.build()
                }
                // On API 29 and 30 only a yes or no is available, so gapless support keeps the
                // builder's default.
                if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.toPlatformAttributes())) {
                    return OffloadSupport.UNSUPPORTED
                }
                val builder = OffloadSupportBuilder()
                builder.isFormatSupported = true
                builder.isSpeedChangeSupported = variableRateSupported
                return builder.build()
            }
            return OffloadSupport.UNSUPPORTED
        }
        return OffloadSupport.UNSUPPORTED
    }

    fun getLongValue(key: String): Long? {
        // Returns null when no row matches or the column is null. The cursor is closed and the
        // query released even if reading throws.
        val query = BoundQuery.obtain(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database = owner as WorkDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun insertPreference(preference: PreferenceEntry) {
        val database = owner as WorkDatabase
        database.assertNotSuspendingTransaction()
        // The insert runs in a transaction that is marked successful only if insert returns
        // normally; endTransaction then commits, or rolls back after an exception.
        database.beginTransaction()
        try {
            (state as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Requests skin temperature data from the API.
     */
    suspend fun getSkinTemperature(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<SkinTemperatureDay> {
        // Each wrapper traces the call on the ApiClientImpl with the identifier from state, then
        // forwards to the matching sub-API.
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall("getSkinTemperature", ApiArgument("identifier", identifier))
        return client.activityApi.loadDatedSamples(identifier, fromDate, toDate)
    }

    override fun registerDevice(
        identifier: String,
        uuid: UUID,
        name: String
    ) {
    }

    /**
     * Sets keySize
     *
     * @param keySize Key size in bytes
     * @throws InvalidAlgorithmParameterException if unsupported key size is provided
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 32, 48 or 64 bytes are accepted; 64 is stored in owner, while 16 throws.
        if (keySize != 32 && keySize != 48 && keySize != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only " +
                            "32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    keySize
                )
            )
        }
        owner = keySize
    }

    /**
     * Requests sleep data from the API.
     *
     * @param fromDate the From date.
     * @param toDate   the To date.
     */
    suspend fun getSleep(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<SleepDay> {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall("getSleep", ApiArgument("identifier", identifier))
        return client.sleepApi.readSleepRange(identifier, fromDate, toDate)
    }

    /**
     * Builds the parameters from the key size and variant.
     */
    fun buildParameters(): KeyParameters? {
        // The key size is checked before the variant; a missing one is reported and null is
        // returned.
        val keySize: Int? = owner as Int?
        return if (keySize != null) {
            val variant: KeyVariant? =
                state as KeyVariant?
            if (variant != null) {
                KeyParameters(keySize, variant)
            } else {
                Logger.report("Variant is not set")
                null
            }
        } else {
            Logger.report("Key size is not set")
            null
        }
    }

    override fun setEnabled(enabled: Boolean) {
    }

    override fun putSummary(identifier: String, event: LogEvent) {
    }

    override fun putSettings(identifier: String, settings: MetadataEvent) {
    }

    override fun storeItems(
        identifier: String,
        items: MutableList<*>,
        results: ArrayList<*>
    ) {
    }

    override fun putRecord(identifier: String, entry: RecordEntry) {}

    /**
     * Requests daily summary data from the API.
     */
    suspend fun getDailySummaryData(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<DailySummary> {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall(
            "getDailySummaryData",
            ApiArgument("identifier", identifier),
            ApiArgument("fromDate", fromDate),
            ApiArgument("toDate", toDate)
        )
        return client.activityApi.loadPoints(identifier, fromDate, toDate)
    }

    /**
     * Requests 24/7 heart rate samples from the API.
     */
    suspend fun get247HourSamples(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<HeartRateDay> {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall(
            "get247HrSamples",
            ApiArgument("identifier", identifier),
            ApiArgument("fromDate", fromDate),
            ApiArgument("toDate", toDate)
        )
        val activityApi = client.activityApi
        // The date range is validated before the device client lookup, and MissingClientException
        // is thrown when the identifier has no client.
        ActivityApi.validateDateRange(fromDate, toDate)
        val deviceClient = ScopeLookup.find(identifier, activityApi.source).get(DeviceClientKey.KEY) as PftpClient?
            ?: throw MissingClientException()
        return Registry.hrSamplesApi.fetchSamples(deviceClient, fromDate, toDate)
    }

    /**
     * Requests nightly recharge information from the API.
     */
    suspend fun getNightlyRecharge(
        fromDate: LocalDate,
        toDate: LocalDate
    ): List<RechargeDay> {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall(
            "getNightlyRecharge",
            ApiArgument("identifier", identifier),
            ApiArgument("fromDate", fromDate),
            ApiArgument("toDate", toDate)
        )
        // A null result from loadSamples throws NullPointerException.
        return client.activityApi.loadSamples(identifier, fromDate, toDate)!!
    }

    /**
     * Looks up the device client for the identifier in the training-session scopes, then fetches
     * the referenced session through it.
     */
    suspend fun getTrainingSession(
        reference: SessionReference
    ): ExerciseSessionBundle {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall("getTrainingSession", ApiArgument("identifier", identifier))
        val trainingSessionApi = client.trainingSessionApi
        val deviceClient = ScopeLookup.find(identifier, trainingSessionApi.scopes).get(DeviceClientKey.KEY) as PftpClient?
            ?: throw MissingClientException()
        return TrainingSessionOps.fetch(deviceClient, reference)
    }

    /**
     * Uses the same client lookup as getTrainingSession, then deletes the referenced session; a
     * missing client throws MissingClientException.
     */
    suspend fun deleteTrainingSession(
        reference: SessionReference
    ) {
        val api = owner as ApiClient
        val identifier = state as String
        val client = api as ApiClientImpl
        client.traceCall("deleteTrainingSession", ApiArgument("identifier", identifier))
        val trainingSessionApi = client.trainingSessionApi
        val deviceClient = ScopeLookup.find(identifier, trainingSessionApi.scopes).get(DeviceClientKey.KEY) as PftpClient?
            ?: throw MissingClientException()
        TrainingSessionOps.delete(deviceClient, reference)
    }

    /** The day bridge's API and device, and the start of a sync (its end is the API's). */
    val api: ApiClient get() = owner as ApiClient
    val activeSessionId: String get() = state as String

    /**
     * Starts a sync for the identifier held in state through the client held in owner.
     */
    suspend fun startSync() = api.startSync(activeSessionId)

    /**
     * Forwards the stop to the API client with the identifier from state.
     */
    suspend fun stopTrainingSession() {
        val api = owner as ApiClient
        val identifier = state as String
        api.stopTrainingSession(identifier)
    }

    companion object {
        @JvmField
        var playbackHolder: PlaybackHolder? = null

        /**
         * Builds the editing-state map from the text plus selection and composing ranges, each
         * range written under its base and extent keys by MapUtils.putRange.
         */
        @JvmStatic
        fun buildEditingState(
            text: String,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int
        ): HashMap<String, Any> {
            val editingState = HashMap<String, Any>()
            editingState["text"] = text
            MapUtils.putRange(selectionBase, editingState, "selectionBase", selectionExtent, "selectionExtent")
            MapUtils.putRange(composingBase, editingState, "composingBase", composingExtent, "composingExtent")
            return editingState
        }
    }

}

/*
 * A multi-role holder: the kind field and the type stored in delegate decide what each instance
 * does, and each method casts delegate to the one type it needs. Its roles are building a
 * file-picker MIME filter and reading a picked file, forwarding protobuf field writes, and serving
 * as a Flutter event-stream or method-channel handler. It also sets extras on custom-tab auth
 * intents, tracks BLE sessions from advertisements, and looks up localized strings. The
 * constructor chosen at creation decides which methods can work, because delegate and kind are the
 * only state the methods share.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MethodCall;
import kotlin.Unit;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

public final class FileSelectorHolder implements AuthLauncher, SubtitleSource, ConnectionReporter, ApiCallback, MethodCallHandler, AuthLauncherBuilder, ViewObserver, CipherProvider, ClearStateCallback, AsyncCallback, StreamHandler {
    public static final Object LOCK = new Object();
    /**
     * Picks the branch taken by the constructors, attachListener and onCancel; values used here
     * include 0, 5, 8, 12, 18, 22, 23, 28 and 29.
     */
    public final int kind;
    /**
     * Every method reads this through a cast to its own expected type, so calling a method on an
     * instance built for another role fails with ClassCastException.
     */
    public Object delegate;

    /**
     * Reads the context, keyset name and preference file name from manager, opens a preference
     * editor, and keeps manager.keyHolder as delegate for getKeysetHandle.
     */
    public FileSelectorHolder(ManagerConfig manager) {
        kind = 0;

        Context context = (Context) manager.context;
        String keysetName = (String) manager.keysetName;
        String prefFileName = (String) manager.prefFileName;
        if (keysetName == null) {
            ErrorLog.reportNull(
                "keysetName cannot be null");
            // throw null raises NullPointerException right after the report, so construction
            // cannot finish without a keyset name.
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        // A null file name falls back to the app's default shared preferences; mode 0 opens the
        // named file in private mode.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }

        // The key holder is itself a FileSelectorHolder, and getKeysetHandle locks it and builds
        // from its delegate.
        this.delegate = (FileSelectorHolder) manager.keyHolder;
    }

    public FileSelectorHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Starts with an empty container chosen by kind: 12 gives a HashSet, 23 a HashMap, 28 a
     * LinkedHashSet (what removeListener expects), and any other kind a RequestQueue, the session
     * list that addSession, snapshot and the find calls use.
     */
    public FileSelectorHolder(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 12 -> {
                this.delegate = new HashSet();
            }
            case 23 -> {
                this.delegate = new HashMap();
            }
            case 28 -> {
                this.delegate = new LinkedHashSet();
            }
            default -> {
                this.delegate = new RequestQueue(0);
            }
        }
    }

    /**
     * Leaves delegate null. Only methods that never read it (seekResult, getOffsetZero, getType)
     * work fully, and the null checks in startActivityForResultWith and queryFileInfo turn it into
     * an exception or a null result.
     */
    public FileSelectorHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 5 is the role onFailure expects, with the GMS client as delegate.
     */
    public FileSelectorHolder(com.google.android.gms.common.internal.GmsClient client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Registers this holder as the output's writer, so writeGroup can hand output.writer to a
     * schema and nested fields are written back through this object.
     */
    public FileSelectorHolder(CodedOutput w) {
        this.kind = 8;
        ProtoChecks.checkNotNull(w, "output");
        delegate = w;
        w.writer = this;
    }

    /**
     * Works only through a side effect: type 29 binds a handler to the flutter/scribe channel and
     * any other type binds one to flutter/platform_views. delegate stays null, and the handler
     * objects keep a reference to this instance.
     */
    public FileSelectorHolder(BinaryMessenger binaryMessenger, int type) {
        kind = type;
        switch (type) {
            case 29 -> {
                ChannelHolder handler = new ChannelHolder(27, this);
                final PlatformChannel channel = new PlatformChannel(binaryMessenger, "flutter/scribe", Repository.codec);
                channel.setHandler(handler);
            }
            default -> {
                SurfaceHolder handler = new SurfaceHolder(21, this);
                PlatformChannel channel = new PlatformChannel(binaryMessenger, "flutter/platform_views", CodecRegistry.standard);
                channel.setHandler(handler);
            }

        }
    }

    public static void setMimeTypeFilter(Intent intent, FileTypes params) {
        HashSet<String> mimeTypes = new HashSet<>();
        mimeTypes.addAll(params.mimeTypes);

        List<String> list = params.extensions;
        Collection<? extends String> collection;
        // An empty extension list skips the MimeTypeMap lookup entirely.
        if (list.isEmpty()) {
            collection = Collections.emptyList();
        } else {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            HashSet<String> mimeTypeList = new HashSet<>();
            Iterator<String> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    collection = new ArrayList<>(mimeTypeList);
                    break;
                }
                String extension = iterator.next();
                String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
                // An extension MimeTypeMap doesn't know is logged and skipped rather than failing
                // the whole filter; the set drops duplicate mappings.
                if (mimeType != null) {
                    mimeTypeList.add(mimeType);
                } else {
                    Log.w("FileSelectorApiImpl", "Extension not supported: " + extension);
                }
            }
        }
        mimeTypes.addAll(collection);

        if (mimeTypes.isEmpty()) {
            intent.setType("*/*");
        } else {
            if (mimeTypes.size() == 1) {
                String mimeType = mimeTypes.iterator().next();
                intent.setType(mimeType);
            } else {
                // setType holds one type only, so several types need the generic type plus the
                // array extra that pickers read.
                intent.setType("*/*");

                String[] mimeTypesArray = mimeTypes.toArray(new String[0]);
                intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypesArray);
            }
        }
    }

    /**
     * This and the other write methods only forward to the CodedOutput given to the kind 8
     * constructor.
     */
    public void writeBytes(int fieldNumber, CodedInput ci) throws IOException {
        ((CodedOutput) delegate).writeBytes(fieldNumber, ci);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) delegate).writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) delegate).writeInt64(fieldNumber, value);
    }

    /**
     * Answers only the check method, with connection types derived from the active network's
     * capabilities; the connectivity manager comes from the ChannelHolder held as delegate. Every
     * other method name gets notImplemented.
     */
    @Override
    public void handleConnectivityCheck(MethodCall call, MethodResult methodChannelResult) {
        if ("check".equals(call.method)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ((ChannelHolder) delegate).value;
            methodChannelResult.success(ChannelHolder.toConnectionTypes(
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            ));
            return;
        }
        methodChannelResult.notImplemented();
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) delegate;
        ProtoMessage message = (ProtoMessage) value;
        // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4).
        output.writeTag(fieldNumber, 3);
        // The schema writes the nested fields through output.writer, which the kind 8 constructor
        // set to this holder, so they land between the start and end tags.
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutput) delegate).writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutput) delegate).writeFixed64(fieldNumber, value);
    }

    /**
     * Stores the Flutter event sink and replays a signal that arrived before anyone listened. Kind
     * 18 sends null once if permissions were requested, kind 22 sends a buffered string, and other
     * kinds send null once for the pending flag.
     */
    @Override
    public void attachListener(EventSink events) {
        switch (kind) {
            case 18 -> {
                HealthConnectPlugin healthConnectPlugin = (HealthConnectPlugin) delegate;
                healthConnectPlugin.pendingCall = events;
                if (healthConnectPlugin.permissionsRequested) {
                    // The flag or value is cleared before sending, so a second attach does not
                    // deliver the same signal again.
                    healthConnectPlugin.permissionsRequested = false;
                    events.success(null);
                }
            }
            case 22 -> {
                PendingEventStream pendingStream = ((PendingEventStream) this.delegate);
                pendingStream.sink = events;
                String str = (String) pendingStream.pendingValue;
                if (str != null) {
                    pendingStream.pendingValue = null;
                    events.success(str);
                }
            }
            default -> {
                PendingEventStream streamState = ((PendingEventStream) delegate);
                streamState.sink = events;
                if (streamState.pending) {
                    streamState.pending = false;
                    events.success(null);
                }
            }

        }
    }

    public void writeMessage(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        ((CodedOutput) delegate).writeMessage(fieldNumber, (ProtoMessage) value, schema);
    }

    /**
     * Returns 0 for a negative argument and -1 otherwise, e.g. -5 gives 0 and 0 gives -1.
     */
    @Override
    public int seekResult(long i) {
        return i < 0 ? 0 : -1;
    }

    @Override
    public void onFailure(Event finderEvent) {
        // orDefault is 1 only when the status code is 0.
        int orDefault = finderEvent.statusCode == 0 ? 1 : 0;
        com.google.android.gms.common.internal.GmsClient client = ((com.google.android.gms.common.internal.GmsClient) delegate);
        // A status of 0 retries through getRemoteService with the client's scopes and skips the
        // callback. Any other status goes to the result callback if one is set, and is dropped
        // otherwise.
        if (orDefault != 0) {
            client.getRemoteService(null, client.scopes);
            return;
        }

        CallbackHolder callbacks = client.callbacks;
        if (callbacks != null) ((ResultCallback) callbacks.callback).onResult(finderEvent);
    }

    @Override
    public AuthLauncher build() {
        // Builds the browser intent from the IntentBuilder delegate and wraps it in a kind 11
        // ChannelHolder as the launcher.
        BrowserIntent dictionaryBuilder = ((IntentBuilder) delegate).build();
        return new ChannelHolder(11, dictionaryBuilder);
    }

    @Override
    public void onClearError(Object obj) {
        // obj must be a ClearFailure or this cast throws; its message becomes the detail of the
        // "Clear Failed" reply.
        Throwable exc = (ClearFailure) obj;
        SegmentPool.replyError((ReplyCallback) delegate, new ReplyError("Clear Failed", exc.getMessage()));
    }

    @Override
    public long
    getOffsetZero(int i) {
        // Only index 0 is accepted, because checkArgument rejects any other value, and the result
        // is always 0.
        Checks.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public void checkViewCreated(Object fragmentViewObject) {
        DataProvider fragmentView = (DataProvider) fragmentViewObject;
        DismissListenerTask fragment = ((DismissListenerTask) delegate);
        // A null view is allowed when the fragment does not expect one; it only fails when
        // expectsView is true.
        if (fragmentView == null && fragment.expectsView) {
            throw new IllegalStateException(
                "Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }

    @Override
    public List getItems
        (long ysId) {
        // A non-negative id gets the held list itself, not a copy, and a negative id gets an empty
        // immutable list.
        return ysId >= 0 ? (List) delegate : Collections.emptyList();
    }

    @Override
    public void completeWith(ApiCall continuation, ApiResponse result) {
        PendingResponse future = (PendingResponse) delegate;
        // Completes the pending response normally; failWith below completes the same kind of
        // object exceptionally.
        future.complete(result);
    }

    @Override
    public Intent getIntent() {
        Intent intent = (Intent) ((Recorder) delegate).intent;
        // getClass works as a null check and throws NullPointerException if the recorder holds no
        // intent.
        intent.getClass();
        return intent;
    }

    @Override
    public void applyRedirectParams(AuthenticationManagementActivity activity, ResultLauncher resultBuilder, Uri url, String httpsHost, String httpsPath) {
        Intent recorder, intent;

        // These getClass calls reject any null argument with NullPointerException before the
        // intent is changed.
        resultBuilder.getClass();
        url.getClass();
        httpsHost.getClass();
        httpsPath.getClass();
        recorder = (Intent) ((Recorder) delegate).intent;
        // The auth URL becomes the intent data; the redirect host and path extras then go on the
        // same intent before it is launched.
        recorder.setData(url);
        // authIntent and intent are the same object as recorder, so both extras land on the intent
        // that is launched.
        Intent authIntent = recorder;
        authIntent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_HOST", httpsHost);
        intent = recorder;
        intent.putExtra("androidx.browser.auth.extra.HTTPS_REDIRECT_PATH", httpsPath);

        resultBuilder.launch(recorder);
    }

    /**
     * Same flow as applyRedirectParams, but it adds a custom redirect scheme extra in place of the
     * HTTPS host and path.
     */
    @Override
    public void applyRedirectScheme(AuthenticationManagementActivity activity, ResultLauncher resultLauncher, Uri url, String scheme) {
        Intent recorder, intent;

        resultLauncher.getClass();
        url.getClass();
        scheme.getClass();
        recorder = (Intent) ((Recorder) delegate).intent;
        recorder.setData(url);
        intent = recorder;
        intent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", scheme);

        resultLauncher.launch(recorder);
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Logs the device name of the new session and appends it to the RequestQueue delegate, where
     * the lookups in onAdvertisementReceived, findDeviceByGatt and hasParkedSession search.
     */
    public void addSession(GattService gattSession) {
        Result.info("g7",
            "new session added: " + gattSession.deviceInfo.name
        );
        ((RequestQueue) delegate).add(gattSession);
    }

    /**
     * Locks this holder rather than the set, so other code touching the set must use the same lock
     * to stay consistent.
     */
    public synchronized void removeListener(ChangeListener listenerAPI) {
        ((LinkedHashSet) delegate).remove(listenerAPI);
    }

    @Override
    public AuthLauncherBuilder enableEphemeralBrowsing() {
        Intent intent = (Intent) ((IntentBuilder) delegate).intent;
        // Changes the builder's intent in place and returns this so calls can be chained before
        // build.
        intent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true);
        return this;
    }

    @Override
    public void failWith(ApiCall continuation, Throwable th) {
        PendingResponse future = (PendingResponse) delegate;
        future.completeExceptionally(th);
    }

    /** The sessions, in the order they came. */
    public List<GattService> snapshot() {
        return (List) ((RequestQueue) delegate).snapshot();
    }

    /**
     * Copies the snapshot into a new HashSet, so callers may change the result without touching
     * the queue; the insertion order is lost.
     */
    public HashSet getSessions() {
        return new HashSet(((RequestQueue) delegate).snapshot());
    }

    /**
     * Drops the sink that attachListener stored for the same kind, so later events are not sent to
     * a cancelled stream. Pending flags and values are kept for the next attach.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 18 -> {
                ((HealthConnectPlugin) delegate).pendingCall = null;
            }
            case 22 -> {
                ((PendingEventStream) delegate).sink = null;
            }
            default -> {
                ((PendingEventStream) delegate).sink = null;
            }

        }
    }

    /**
     * Ignores data and delivers a Unit outcome, signalling completion with no value.
     */
    @Override
    public void onResult(Object data) {
        ((ReplyCallback) delegate).deliver(new Outcome(Unit.INSTANCE));
    }

    /**
     * Parses one BLE advertisement, then finds or creates the device's session and notifies
     * listeners. The steps run in order: look up a session for the device, and parse records into
     * a map keyed by type. On Samsung builds the name records are replaced. Then a known session
     * is updated, a closed or parked H10/H9 session with the same identifier is reused, or a new
     * session is created and registered. Last, the connection handler receives
     * ADVERTISEMENT_HEAD_RECEIVED and each listener gets the session.
     */
    public void onAdvertisementReceived(BluetoothDevice bleDevice, int rssi, byte[] advertisementBytes, AdvertisementType type) {
        SyncOptions deviceScanner = (SyncOptions) delegate;
        // Searches the session queue with a Matcher built from this device; null means no session
        // matched and the new-device path runs.
        GattService session = (GattService) ((RequestQueue) deviceScanner.sessions.delegate).find(new Matcher(1, bleDevice));

        HashMap<AdType, byte[]> hashMap = new HashMap<>();
        int offset = 0;
        // Records are laid out as [length][type][payload]; repeated manufacturer-specific records are merged.
        while (true) {
            try {
                // Stops when no payload byte can follow a length and type byte; e.g. a 10-byte
                // array at offset 8 gives payloadStart 10 and ends the loop.
                int payloadStart = offset + 2;
                if (payloadStart >= advertisementBytes.length) {
                    break;
                }
                AdType fromOrdinal = ObjectsUtil.adTypeOf(advertisementBytes[offset + 1]);
                // The length byte counts the type byte plus payload, so the payload has length - 1
                // bytes and the next record starts length + 1 bytes later. Example: a length of 3
                // at offset 0 gives a 2-byte payload at offsets 2 and 3, and the next offset is 4.
                int length = advertisementBytes[offset];
                // A zero length ends parsing, and so does a length byte of 128 or more, because
                // Java reads it as negative.
                if (length <= 0) {
                    break;
                }

                byte[] value = new byte[length - 1];
                // A declared length that runs past the array makes arraycopy throw
                // ArrayIndexOutOfBoundsException, which is logged and ends parsing with the
                // records read so far.
                System.arraycopy(advertisementBytes, payloadStart, value, 0, length - 1);

                // A repeated manufacturer-specific record is merged with the new payload first and
                // the earlier bytes after it: an earlier 3-byte value and a new 2-byte payload
                // make 5 bytes starting with the new 2. Other repeated types simply overwrite.
                if (hashMap.containsKey(fromOrdinal) && fromOrdinal == AdType.GAP_ADTYPE_MANUFACTURER_SPECIFIC) {
                    byte[] curVal = hashMap.get(fromOrdinal);
                    Objects.requireNonNull(curVal);

                    byte[] neVal = new byte[(curVal.length + length) - 1];
                    System.arraycopy(value, 0, neVal, 0, length - 1);

                    byte[] previous = hashMap.get(fromOrdinal);
                    Objects.requireNonNull(previous);
                    System.arraycopy(previous, 0, neVal, length - 1, previous.length);

                    hashMap.put(fromOrdinal, neVal);
                    offset += length + 1;
                } else {
                    hashMap.put(fromOrdinal, value);
                    offset += length + 1;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Result.warn("ji1", "incorrect advertisement data detected: " + e.getLocalizedMessage());
                break;
            }
        }
        String manufacturer = Build.MANUFACTURER;
        String name = bleDevice.getName();
        // When the build manufacturer matches samsung and the system reports a name, the
        // short-name record is dropped and the complete-name record is replaced by that name
        // encoded with TextCharsets.DEFAULT.
        if (name != null && TextUtil.matches(manufacturer, "samsung")) {
            hashMap.remove(AdType.GAP_ADTYPE_LOCAL_NAME_SHORT);
            AdType ordinal = AdType.GAP_ADTYPE_LOCAL_NAME_COMPLETE;
            byte[] bytes = name.getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            hashMap.put(ordinal, bytes);
        }
        if (session == null) {
            AdvertisementContent deviceInformation = new AdvertisementContent();
            String hintDeviceName = deviceScanner.deviceNameHint;
            hintDeviceName.getClass();
            deviceInformation.nameHint = hintDeviceName;

            deviceInformation.update(hashMap, type, rssi);

            // With a scan filter set, an advertisement without an identifier or from a device
            // typed mobile returns here, before any session is created or any listener is
            // notified.
            if (deviceScanner.scanFilter != null &&
                (deviceInformation.identifier.length() <= 0 || ObjectsUtil.areEqual(deviceInformation.deviceType, "mobile"))
            ) {
                return;
            }
            // Only H10 or H9 devices with manufacturer data and a nonzero device id can reuse a
            // session. The newest session with the same identifier is found under the queue's
            // lock.
            if (((byte[]) deviceInformation.manufacturerData.value).length != 0 && deviceInformation.deviceId != 0 &&
                (ObjectsUtil.areEqual(deviceInformation.deviceType, "H10") || ObjectsUtil.areEqual(deviceInformation.deviceType, "H9"))
            ) {
                RequestQueue sessionServant = (RequestQueue) deviceScanner.sessions.delegate;
                GattService otherSession = null;
                synchronized (sessionServant) {
                    int index = sessionServant.items
                        .size() - 1;
                    while (index > -1) {
                        GattService deviceSession = (GattService) sessionServant.items.get(index);
                        String identifier = deviceSession != null && deviceSession.deviceInfo != null
                            ? deviceSession.deviceInfo.identifier
                            : null;
                        if (ObjectsUtil.areEqual(identifier, deviceInformation.identifier)) {
                            otherSession = (GattService) sessionServant.items.get(index);
                            break;
                        }
                        index--;
                    }
                }
                if (otherSession != null) {
                    AdvertisementContent deviceInfo = otherSession.deviceInfo;
                    SessionState sessionState = otherSession.primaryData;
                    // A match is reused only when closed or parked: it takes the new
                    // BluetoothDevice, is refreshed, and gets the new advertisement data. A match
                    // in any other state is left alone, and a new session is created below.
                    if (sessionState == SessionState.SESSION_CLOSED || sessionState == SessionState.SESSION_OPEN_PARK) {
                        Result.info("wg", "old polar device found name: " + deviceInfo.name);
                        otherSession.bluetoothDevice = bleDevice;
                        otherSession.refresh();
                        deviceInfo.update(hashMap, type, rssi);
                        session = otherSession;
                    }
                }
            }

            if (session == null) {
                Context context = deviceScanner.context;
                ScanCallbackHandler callback = deviceScanner.scanCallback;
                if (callback == null) {
                    // throwUninitialized reports the missing field, and the throw null after it
                    // makes sure this path ends in an exception.
                    ObjectsUtil.throwUninitialized("scanCallback");
                    throw null;
                } else {
                    ManagerConfig manager = deviceScanner.bondingManager;
                    if (manager == null) {
                        ObjectsUtil.throwUninitialized("bondingManager");
                        throw null;
                    }
                    session = new GattService(context, bleDevice, callback, manager, deviceScanner.callbackHolder);
                    AdvertisementContent advertisementHint = session.deviceInfo;
                    String scannerNameHint = deviceScanner.deviceNameHint;
                    advertisementHint.getClass();
                    scannerNameHint.getClass();
                    advertisementHint.nameHint = scannerNameHint;

                    session.deviceInfo.update(hashMap, type, rssi);

                    Result.info("wg", "new device allocated name: " + session.deviceInfo.name);
                    // Registers the new session in the queue so later lookups by device or
                    // identifier can find it.
                    deviceScanner.sessions.addSession(session);
                }
            }
        } else {
            // For a known session only the advertisement data changes; its state is logged along
            // with whether it has a complete name.
            session.deviceInfo.update(hashMap, type, rssi);

            Result.info("wg", "adv update addr=" + bleDevice.getAddress() + " type=" + type + " sessionState=" + session.primaryData + " connectable=" + session.hasCompleteName());
        }
        ConnectionHandler connectionHandler = deviceScanner.connectionHandler;
        if (connectionHandler == null) {
            ObjectsUtil.throwUninitialized("connectionHandler");
            throw null;
        } else {
            // Each path reaching here has a session, whether found, reused or new. The connection
            // handler hears about it before each listener in the snapshot receives it.
            connectionHandler.onEvent(session, ConnectionEvent.ADVERTISEMENT_HEAD_RECEIVED);

            RequestQueue listeners = deviceScanner.listeners;
            listeners.getClass();

            Iterator iterator = listeners.snapshot().iterator();
            while (iterator.hasNext()) {

                ((DeviceSubscriber) iterator.next()).emit(session);
            }
        }
    }

    /**
     * Holds this holder's lock and then the key holder's lock while building a key handle from the
     * keyset produced by that holder's KeysetBuilder delegate.
     */
    public synchronized KeyHandle getKeysetHandle() throws GeneralSecurityException {
        FileSelectorHolder holder = (FileSelectorHolder) delegate;
        KeyHandle handle;
        synchronized (holder) {
            handle = KeyHandle.fromKeyset
                ((KeysetData) ((KeysetBuilder) holder.delegate).build());
        }
        return handle;
    }

    public GattService findDeviceByGatt(BluetoothGatt gatt) {
        RequestQueue deviceDispatcher = (RequestQueue) delegate;
        // Searches the session queue through a kind 4 ChannelHolder wrapping the GATT object.
        return (GattService) deviceDispatcher.find(new ChannelHolder(4, gatt));
    }

    /**
     * Looks up a string resource by name, optionally in another language. A non-null language
     * builds a context from a copy of the configuration set to that locale, so the base context's
     * configuration is not changed. The package name always comes from the base context, and null
     * is returned when getIdentifier finds no such string and gives 0.
     */
    public String getStringResource(String resource, String language) {
        Context localizedContext = ((Localizer) delegate).context;
        Context context;
        if (language != null) {
            Locale locale = Localizer.localeFor(language);
            Configuration newConfig = new Configuration(localizedContext.getResources().getConfiguration());
            newConfig.setLocale(locale);

            context = localizedContext.createConfigurationContext(newConfig);
        } else {
            context = localizedContext;
        }
        String packageName = localizedContext.getPackageName();
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(resource, "string", packageName);
        if (identifier != 0) {
            return context.getResources().getString(identifier);
        } else {
            return null;
        }
    }

    /**
     * Returns true as soon as any listener is registered. Otherwise it scans the sessions newest
     * first under the queue's lock, and returns true only if one is in SESSION_OPEN_PARK.
     */
    public boolean hasParkedSession() {
        RequestQueue parkAction = ((SyncOptions) delegate).listeners;
        int listenerCount = 0;
        synchronized (parkAction) {
            listenerCount = parkAction.items
                .size();
        }
        if (listenerCount == 0) {
            RequestQueue deviceManager = ((RequestQueue) ((SyncOptions) delegate).sessions.delegate);
            GattService session = null;
            synchronized (deviceManager) {
                int index = deviceManager.items
                    .size() - 1;
                while (index > -1) {
                    GattService gattSession = (GattService) deviceManager.items.get(index);
                    if (gattSession != null && gattSession.primaryData == SessionState.SESSION_OPEN_PARK) {
                        session = (GattService) deviceManager.items.get(index);
                        break;
                    }
                    index--;
                }
            }

            return session != null;
        }
        return true;
    }

    @Override
    public Object getCipherInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Forwards the transformation name to the ConverterFactory delegate with null as its
        // second argument.
        return ((ConverterFactory) delegate).getInstance(transformation, null);
    }

    public void flushOutput() {
        OutputChannel channel = (OutputChannel) delegate;
        channel.writer.flush();
    }

    /**
     * Fails each waiting listener with a "Channel closed due to error" wrapper around the message,
     * then clears the queue so none of them is called again.
     */
    public void onScanStartError(String str) {
        Result.warn("wg", "scanStartError ".concat(str));
        RequestQueue parkAction = ((SyncOptions) delegate).listeners;

        TraceException traceException = new TraceException(str);
        parkAction.getClass();

        Iterator it = parkAction.snapshot().iterator();
        while (it.hasNext()) {
            ((DeviceSubscriber) it.next()).fail(JsonWriter.wrap("Channel closed due to error", traceException));
        }
        parkAction.clear();
    }

    public void startActivityForResultWith(Intent intent, int code, OnResultListener callback
    ) throws Exception {
        ActivityHost runtime = ((ActivityHost) delegate);
        // No attached activity means the request cannot start, so the caller gets an exception
        // instead.
        if (runtime == null) {
            throw new Exception("No activity is available.");
        } else {
            // The ResultForwarder is registered before the activity starts, so a listener for this
            // request code exists by the time a result can come back.
            ResultForwarder resultListenerObject = new ResultForwarder(this, code, callback);
            ((BoundActivity) runtime).addResultListener(resultListenerObject);
            ((Activity) ((BoundActivity) ((ActivityHost) delegate)).activity)
                .startActivityForResult(intent, (int) code);
        }
    }

    /**
     * Reads a picked file's display name and size, loads the whole file into memory, and resolves
     * a path for it. Returns null when no activity is attached, the size is unknown, the stream is
     * missing or unreadable, or the path cannot be resolved.
     */
    public SelectedFile queryFileInfo(Uri uri) {
        ActivityHost runtime = ((ActivityHost) delegate);
        if (runtime == null) {
            Log.d("FileSelectorApiImpl", "Activity is not available.");
            return null;
        } else {
            ContentResolver contentResolver = ((Activity) ((BoundActivity) runtime).activity).getContentResolver();
            Cursor cursor = contentResolver.query(uri, (String[]) null, null, null, null, null);

            String fileName = null;
            Integer valueOf = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // The display name is optional, and a missing column leaves it null.
                        int index = cursor.getColumnIndex("_display_name");
                        if (index >= 0) {
                            fileName = cursor.getString(index);
                        }

                        int sizeIndex = cursor.getColumnIndex("_size");
                        boolean isNull = cursor.isNull(sizeIndex);
                        if (!isNull) {
                            valueOf = cursor.getInt(sizeIndex);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                cursor.close();
            }

            // The buffer is sized from the reported size, so without a size the file is not read
            // at all and null is returned.
            if (valueOf != null) {
                byte[] byteArray = new byte[valueOf];

                try {
                    InputStream inStream = contentResolver.openInputStream(uri);
                    try {
                        if (inStream == null) {
                            Log.w("FileSelectorApiImpl", "The content provider returned no stream for the selected file.");
                            return null;
                        }
                        DataInputStream dataInputStream = new DataInputStream((InputStream) inStream);
                        // readFully fills exactly size bytes and throws EOFException, an
                        // IOException, if the stream ends early; the catch below then turns that
                        // into a null result.
                        dataInputStream.readFully(byteArray);
                    } catch (Throwable th3) {
                        if (inStream != null) {
                            try {
                                inStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                        }
                        throw th3;
                    }
                    inStream.close();
                } catch (IOException e) {
                    Exception digest = e;
                    Log.w("FileSelectorApiImpl", digest.getMessage());
                    return null;
                }

                String path;
                FileSelectorError fileSelectorException = null;
                // IO and security failures leave path null, which yields a null result. An
                // IllegalArgumentException instead sets the marker path FILE_SELECTOR_EXCEPTION
                // with an ILLEGAL_ARGUMENT_EXCEPTION error, so the caller still gets a
                // SelectedFile carrying the failure.
                try {
                    path = Result.resolvePath((Activity) ((BoundActivity) ((ActivityHost) delegate)).activity, (Uri) uri);
                } catch (IOException | SecurityException e2) {
                    path = null;
                } catch (IllegalArgumentException e4) {
                    String message = e4.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    FileSelectorErrorCode errorCode = FileSelectorErrorCode.ILLEGAL_ARGUMENT_EXCEPTION;
                    fileSelectorException = new FileSelectorError(errorCode, message);
                    path = "FILE_SELECTOR_EXCEPTION";
                }

                if (path != null) {
                    String mimeType = contentResolver.getType(uri);
                    // The int size is widened to long for SelectedFile, so it holds the same value
                    // as the buffer length.
                    int i = (int) valueOf;
                    long size = i;
                    return new SelectedFile(path, mimeType, fileName, size, byteArray, fileSelectorException);
                }
            }

            return null;
        }
    }
}

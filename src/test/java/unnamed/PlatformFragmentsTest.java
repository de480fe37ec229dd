/*
 * Robolectric tests check many small platform pieces one at a time: Tink key factories and
 * parameters, credential option bundles, UI helpers and listeners, an activity lifecycle watcher,
 * gson adapters, saved-state and lifecycle observer machinery, WorkManager conventions and a
 * Flutter file-selector plugin with its surface controller. Each test builds its own objects and
 * shares no state with the others. Where a framework keeps its state in private fields, such as
 * transitioning views or lifecycle callbacks, the test reads that state by reflection.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import androidx.appcompat.widget.SearchView;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import javax.crypto.MacSpi;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformFragmentsTest {
    /** A MAC engine that does nothing, so that a provider can claim AES-CMAC. */
    public static final class NoMac extends MacSpi {
        @Override
        protected int engineGetMacLength() {
            // Reports 16, the same length as the array engineDoFinal returns.
            return 16;
        }

        @Override
        protected void engineInit(Key key, AlgorithmParameterSpec params) {
        }

        @Override
        protected void engineUpdate(byte input) {
        }

        @Override
        protected void engineUpdate(byte[] input, int offset, int len) {
        }

        @Override
        protected byte[] engineDoFinal() {
            return new byte[16];
        }

        @Override
        protected void engineReset() {
        }
    }

    // Tink

    @Test
    public void aesCmacFactoryNeedsAProviderWithAesCmacAndValidParameters() throws Exception {
        // JCA finds "Mac.AESCMAC" in the provider and instantiates the named class by reflection.
        // That is why NoMac is a public static class with an implicit public no-argument
        // constructor.
        Provider provider = new Provider("test", "1", "AES-CMAC for tests") {
            {
                put("Mac.AESCMAC", NoMac.class.getName());
            }
        };
        // The first CmacParameters value matches the 16-byte key. The same call with 20 and a
        // 20-byte key below is refused.
        CmacKey key = new CmacKey(new CmacParameters(16, 16), new SecretData(new ByteData(new byte[16])));
        assertNotNull(AesCmacFactory.create(key, provider));
        // An empty anonymous provider has no Mac entry, so create fails with a
        // GeneralSecurityException.
        GeneralSecurityException missing = assertThrows(GeneralSecurityException.class,
                () -> AesCmacFactory.create(key, new Provider("none", "1", "nothing") {
                }));
        assertEquals("AES-CMAC not available.", missing.getMessage());
        assertThrows(IllegalArgumentException.class, () -> AesCmacFactory.create(
                new CmacKey(new CmacParameters(20, 16), new SecretData(new ByteData(new byte[20]))), provider));
        assertTrue(FipsPolicy.isCompatible(0));
    }

    @Test
    public void kmsEnvelopeKeyTypeNamesItsKeyProtos() {
        // The strings and enum are compared exactly. assertSame checks that the template and the
        // registration hold the very same proto object, not merely equal ones.
        assertEquals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKeys.kmsKeyTemplate.typeUrl);
        assertEquals(KeyMaterialType.SYMMETRIC, KmsEnvelopeAeadKeys.kmsKeyTemplate.materialType);
        assertSame(KmsEnvelopeAeadKeys.kmsKeyTemplate.keyProto, KmsEnvelopeAeadKeys.kmsKeyRegistration.key);
        assertEquals(9, KmsEnvelopeAeadKeys.keyFactory.id);
    }

    @Test
    public void xAesGcmParametersTakeSaltsOfEightToTwelveBytes() {
        XAesGcmParameters parameters = XAesGcmParameters.create(Variant.TINK, 12);
        // Equality and hashCode depend on both the variant and the salt size, so changing only the
        // variant to NOT_SET breaks equality.
        assertEquals(parameters, XAesGcmParameters.create(Variant.TINK, 12));
        assertEquals(parameters.hashCode(), XAesGcmParameters.create(Variant.TINK, 12).hashCode());
        assertNotEquals(parameters, XAesGcmParameters.create(Variant.NOT_SET, 12));
        assertTrue(parameters.isVariantSet());
        // isVariantSet is false for NOT_SET, and 8 is accepted as a salt size.
        assertFalse(XAesGcmParameters.create(Variant.NOT_SET, 8).isVariantSet());
        // The text is compared character for character, so any change to the toString format fails
        // this assertion.
        assertEquals("X-AES-GCM Parameters (variant: TINKsalt_size_bytes: 12)", parameters.toString());
        // 13 lies above the accepted range and fails inside create itself.
        assertThrows(IllegalArgumentException.class, () -> XAesGcmParameters.create(Variant.TINK, 13));
    }

    // Credentials

    @Test
    public void credentialOptionWritesItsFlagsIntoBothBundles() {
        Bundle query = new Bundle();
        Bundle request = new Bundle();
        // The anonymous subclass has an empty body, so only the constructor writes the flags. The
        // loop checks that both bundles received the same two keys.
        new CredentialOption(query, request, true, Collections.emptySet(), 200) {
        };
        for (Bundle bundle : Arrays.asList(query, request)) {
            assertTrue(bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED"));
            assertEquals(200, bundle.getInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE"));
        }
        // GoogleIdOptionParams compares by both booleans, so flipping only autoSelectEnabled makes
        // the two unequal.
        GoogleIdOptionParams params = new GoogleIdOptionParams(true, false);
        assertEquals(params, new GoogleIdOptionParams(true, false));
        assertEquals(params.hashCode(), new GoogleIdOptionParams(true, false).hashCode());
        assertNotEquals(params, new GoogleIdOptionParams(true, true));
        assertEquals("GetCredentialRequestGoogleIdOptionParams(filterToAuthorized=true, autoSelectEnabled=false)", params.toString());
    }

    // UI helpers

    @Test
    public void gestureIdsAreSortedUniqueAndPositive() {
        // 0 is dropped, the duplicate 3 collapses and the rest is ordered, so {3, 0, 3, 1} becomes
        // {1, 3}.
        assertArrayEquals(new int[] {1, 3}, GestureExclusionHelper.sortedUniquePositive(new int[] {3, 0, 3, 1}));
        int[] clean = {5, 2};
        // An array with nothing to drop comes back as the same object, not as a copy.
        assertSame(clean, GestureExclusionHelper.sortedUniquePositive(clean));
    }

    @Test
    public void overlayLayoutPlacesChildrenByTheirWindowGravity() {
        GravityOverlayLayout layout = new GravityOverlayLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(40, 20);
        // The gravity combines a vertical and a horizontal bit, so the layout has to honour both
        // parts.
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.RIGHT;
        params.x = 5;
        layout.addView(child, params);
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Measure and layout both give a 200 by 100 frame. The right edge is 200 - 5 = 195 and the
        // bottom is 100, and the parent offset of 10, 30 plays no part.
        layout.layout(10, 30, 210, 130);
        // The child is measured at most the layout's size and placed from the bottom right, 5 px in, in the layout's own coordinates.
        assertEquals(Arrays.asList(195 - child.getMeasuredWidth(), 100 - child.getMeasuredHeight(), 195, 100),
                Arrays.asList(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
    }

    @Test
    public void animationWrapperEndsTheChildsTransitionAfterTheLastFrame() throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        // Calling startViewTransition before removeView keeps the removed child in the parent's
        // transitioning list, which the wrapper has to clear later.
        parent.startViewTransition(child);
        parent.removeView(child);
        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(100);
        AnimationWrapper wrapper = new AnimationWrapper(alpha, parent, child);
        // AlphaAnimation ignores these sizes; the call only completes setup before the first
        // frame.
        wrapper.initialize(10, 10, 10, 10);
        Transformation transformation = new Transformation();
        assertTrue(wrapper.getTransformation(0, transformation));
        // An animation draws one more frame after its end; the wrapper keeps running past it.
        assertTrue(wrapper.getTransformation(1000, transformation));
        // At 1001 the wrapper sets ended but still returns true, and the child stays in the
        // transitioning list until run is called.
        assertTrue(wrapper.getTransformation(1001, transformation));
        assertTrue(wrapper.ended);
        // mTransitioningViews is private to ViewGroup, so it is read by reflection; Robolectric
        // runs the real framework class, which declares it.
        java.lang.reflect.Field field = android.view.ViewGroup.class.getDeclaredField("mTransitioningViews");
        field.setAccessible(true);
        assertTrue(((List<?>) field.get(parent)).contains(child));
        // run ends the child's transition and sets finished. After that, getTransformation returns
        // false.
        wrapper.run();
        assertTrue(wrapper.finished);
        assertFalse(((List<?>) field.get(parent)).contains(child));
        assertFalse(wrapper.getTransformation(2000, transformation));
    }

    @Test
    public void dialogAndSuggestionListenersAndActivityTasksDoTheirOneThing() {
        CancellationSignal signal = new CancellationSignal();
        // The listener cancels the signal whatever dialog or button it is given, so null and 0 are
        // enough here.
        new CancelOnClickListener(signal, 1).onClick(null, 0);
        assertTrue(signal.isCanceled());
        List<Integer> launched = new ArrayList<>();
        // The anonymous SearchView records the position handed to launchSuggestion, which shows
        // that position 2 is forwarded unchanged.
        new SuggestionClickListener(new SearchView(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean launchSuggestion(int position) {
                return launched.add(position);
            }
        }).onItemClick(null, null, 2, 0);
        assertEquals(Arrays.asList(2), launched);
        // fromNumber maps 4 to CLEAR_ACTION and returns null, not an exception, for an unknown
        // number such as 9.
        assertEquals(DialogButtonAction.CLEAR_ACTION, DialogButtonAction.fromNumber(4));
        assertNull(DialogButtonAction.fromNumber(9));

        // setup drives the activity to resumed, so onBackPressed acts on a live activity and
        // finishes it.
        BaseComponentActivity activity = Robolectric.buildActivity(BaseComponentActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityWatcherUnregistersWhenItsActivityIsDestroyed() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The application's private callback list is read by reflection. The list object is live,
        // so later registrations and removals show up in callbacks.
        java.lang.reflect.Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        List<?> callbacks = (List<?>) field.get(application);
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ActivityWatcher watcher = new ActivityWatcher(controller.get());
        application.registerActivityLifecycleCallbacks(watcher);
        // Destroying a different activity leaves the watcher registered. Only destroying the
        // activity the watcher was built with removes it.
        Robolectric.buildActivity(Activity.class).setup().destroy();
        assertTrue(callbacks.contains(watcher));
        controller.destroy();
        assertFalse(callbacks.contains(watcher));
    }

    // gson

    @Test
    public void gsonAdaptersWriteAndReadBack() throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapter(StringBuffer.class, new StringBufferAdapter())
                .registerTypeAdapter(GregorianCalendar.class, new CalendarTypeAdapter())
                .registerTypeAdapterFactory(FormatDateAdapter.FACTORY).create();
        // gson's own Number adapter does the reading and writing. ValueAdapter only bridges
        // JsonInput and JsonOutput to their reader and writer.
        com.google.gson.TypeAdapter<Number> longs = gson.getAdapter(Number.class);
        ValueAdapter longAdapter = new ValueAdapter() {
            @Override
            public Object read(JsonInput input) {
                try {
                    return longs.read(input.reader);
                } catch (java.io.IOException e) {
                    // The gson adapter throws the checked IOException, which these overrides do
                    // not declare, so it is rethrown unchecked.
                    throw new java.io.UncheckedIOException(e);
                }
            }

            @Override
            public void write(JsonOutput output, Object value) {
                try {
                    longs.write(output.writer, (Number) value);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        };
        // With 0 the adapter handles a single AtomicLong, and with 1 an AtomicLongArray written as
        // a JSON array, as the assertions show.
        AtomicTypeAdapter atomic = new AtomicTypeAdapter(longAdapter, 0);
        assertEquals("42", atomic.toJson(new AtomicLong(42)));
        assertEquals(7L, ((AtomicLong) atomic.fromJson("7")).get());
        AtomicTypeAdapter array = new AtomicTypeAdapter(longAdapter, 1);
        assertEquals("[1,2]", array.toJson(new AtomicLongArray(new long[] {1, 2})));
        assertEquals(3L, ((AtomicLongArray) array.fromJson("[3]")).get(0));

        assertEquals("\"abc\"", gson.toJson(new StringBuffer("abc")));
        assertEquals("abc", gson.fromJson("\"abc\"", StringBuffer.class).toString());
        // A JSON null reads back as a null StringBuffer.
        assertNull(gson.fromJson("null", StringBuffer.class));

        GregorianCalendar day = new GregorianCalendar(2026, Calendar.MARCH, 7, 8, 9, 10);
        String calendarJson = gson.toJson(day);
        // Calendar months start at 0, so March is written as month 2.
        assertEquals("{\"year\":2026,\"month\":2,\"dayOfMonth\":7,\"hourOfDay\":8,\"minute\":9,\"second\":10}", calendarJson);
        assertEquals(day, gson.fromJson(calendarJson, GregorianCalendar.class));
        // Only year is present, and week is not a field the adapter reads. The missing fields stay
        // 0, and the expected calendar is built from the same zeros, so both land on the same
        // lenient date.
        assertEquals(new GregorianCalendar(2026, 0, 0, 0, 0, 0), gson.fromJson("{\"year\":2026,\"week\":3}", GregorianCalendar.class));

        java.sql.Date date = java.sql.Date.valueOf("2026-03-07");
        String dateJson = gson.toJson(date);
        assertEquals(date, gson.fromJson(dateJson, java.sql.Date.class));
        // Reading an array shows that the error message carries gson's JSON path, here the first
        // element $[0].
        JsonParseException bad = assertThrows(JsonParseException.class, () -> gson.fromJson("[\"soon\"]", java.sql.Date[].class));
        assertEquals("Failed parsing 'soon' as SQL Date; at path $[0]", bad.getMessage());
        // The factory returns null for java.util.Date, which is gson's signal that it does not
        // handle that type and leaves it to other adapters.
        assertNull(FormatDateAdapter.FACTORY.create(gson, com.google.gson.reflect.TypeToken.get(java.util.Date.class)));
    }

    // Lifecycle and saved state

    private static final class Owner implements StateOwner {
        /**
         * Each owner has one ProvidedValue as its lifecycle, and the tests feed events to it
         * directly.
         */
        final ProvidedValue lifecycle = new ProvidedValue();

        @Override
        public ProvidedValue provide() {
            return lifecycle;
        }
    }

    @Test
    public void savedStateHandleAttachesOncePerLifecycle() {
        Owner owner = new Owner();
        SavedStateRegistry registry = new SavedStateRegistry();
        SavedStateRegistryHolder handle = new SavedStateRegistryHolder();
        // The value put here has to come back out under the key given to LifecycleAttacher.
        handle.values.putString("query", "run");
        LifecycleAttacher attacher = new LifecycleAttacher("handle", handle);
        attacher.attach(owner.lifecycle, registry);
        // attach registers the handle with the registry, and saveState then nests the handle's
        // values under "handle".
        assertEquals("run", registry.saveState().getBundle("handle").getString("query"));
        // A second attach while still attached fails, even with a different registry.
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> attacher.attach(owner.lifecycle, new SavedStateRegistry()));
        assertEquals("Already attached to lifecycleOwner", twice.getMessage());
        // ON_DESTROY clears attached, after which the attacher accepts a new lifecycle and a new
        // registry.
        owner.lifecycle.handleLifecycleEvent(owner, LifecycleEvent.ON_DESTROY);
        assertFalse(attacher.attached);
        attacher.attach(new ProvidedValue(), new SavedStateRegistry());
        assertTrue(attacher.attached);
    }

    @Test
    public void savedStateControllerAttachesOnlyWhileInitializedAndFollowsStartAndStop() {
        Owner owner = new Owner();
        // An array holds the count because a lambda can capture only effectively final locals.
        int[] attached = {0};
        SavedStateController controller = new SavedStateController(owner, () -> attached[0]++);
        controller.performAttach();
        assertEquals(1, attached[0]);
        assertEquals("SavedStateRegistry was already attached.",
                assertThrows(IllegalStateException.class, controller::performAttach).getMessage());
        // Stop and start events switch enabled off and back on.
        owner.lifecycle.handleLifecycleEvent(owner, LifecycleEvent.ON_STOP);
        assertFalse(controller.enabled);
        owner.lifecycle.handleLifecycleEvent(owner, LifecycleEvent.ON_START);
        assertTrue(controller.enabled);
        assertEquals("Restarter must be created only during owner's initialization stage",
                assertThrows(IllegalStateException.class, new SavedStateController(owner, () -> { })::performAttach).getMessage());
    }

    /**
     * The methods are public because getMethod finds only public ones. Each appends to calls, so
     * the order of invocation can be read off afterwards.
     */
    public static final class Observed {
        final StringBuilder calls = new StringBuilder();

        public void none() {
            calls.append("none;");
        }

        public void owner(DataProvider owner) {
            calls.append("owner;");
        }

        public void both(DataProvider owner, LifecycleEvent event) {
            calls.append(event).append(';');
        }

        public void fails() {
            throw new IllegalStateException("broken");
        }
    }

    @Test
    public void observerMethodsRunLastToFirstAndAFailureStopsThePass() throws Exception {
        HashMap<ObserverMethodInfo, LifecycleEvent> methods = new HashMap<>();
        // The first ObserverMethodInfo value matches how many arguments each method takes: 0, 1 or
        // 2.
        ObserverMethodInfo none = new ObserverMethodInfo(0, Observed.class.getMethod("none"));
        ObserverMethodInfo owner = new ObserverMethodInfo(1, Observed.class.getMethod("owner", DataProvider.class));
        ObserverMethodInfo both = new ObserverMethodInfo(2, Observed.class.getMethod("both", DataProvider.class, LifecycleEvent.class));
        methods.put(none, LifecycleEvent.ON_START);
        methods.put(owner, LifecycleEvent.ON_STOP);
        // The constructor groups methods by event, so ON_STOP lists only owner; both is not in the
        // map at all.
        ObserverRegistry registry = new ObserverRegistry(methods);
        assertEquals(Arrays.asList(owner), registry.eventToMethods.get(LifecycleEvent.ON_STOP));
        Observed target = new Observed();
        ObserverRegistry.invokeCallbacks(Arrays.asList(none, owner, both), new Owner(), LifecycleEvent.ON_ANY, target);
        // invokeCallbacks walks the list from last to first: both writes the event, then owner
        // runs, then none.
        assertEquals("ON_ANY;owner;none;", target.calls.toString());
        // In reverse order, fails runs before none.
        List<ObserverMethodInfo> failing = Arrays.asList(none, new ObserverMethodInfo(0, Observed.class.getMethod("fails")));
        RuntimeException failure = assertThrows(RuntimeException.class,
                () -> ObserverRegistry.invokeCallbacks(failing, new Owner(), LifecycleEvent.ON_ANY, target));
        // The thrown RuntimeException carries the method's own IllegalStateException as its cause.
        // The pass stops there, so none never runs and calls is unchanged.
        assertEquals("broken", failure.getCause().getMessage());
        assertEquals("ON_ANY;owner;none;", target.calls.toString());
    }

    // WorkManager

    @Test
    public void workManagerTagsAndSystemIdsFollowItsConventions() {
        assertEquals("WM-WorkerFactory", WorkerFactoryLog.TAG);
        assertEquals("WM-BrdcstRcvrCnstrntTrc", ConstraintTags.tag);
        // SystemIdInfo compares all three fields, so a different generation alone makes two
        // instances unequal.
        SystemIdInfo info = new SystemIdInfo("work", 1, 7);
        assertEquals(info, new SystemIdInfo("work", 1, 7));
        assertEquals(info.hashCode(), new SystemIdInfo("work", 1, 7).hashCode());
        assertNotEquals(info, new SystemIdInfo("work", 2, 7));
        assertEquals("SystemIdInfo(workSpecId=work, generation=1, systemId=7)", info.toString());
        assertEquals("sync", new TaggedWork("sync").name);
    }

    @Test
    public void fileSelectorPluginFollowsItsActivityAndTheSurfaceControllerItsBridge() {
        FlutterActivity activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        DartExecutor dart = new DartExecutor();
        ActivityAwarePlugin plugin = new ActivityAwarePlugin();
        // The plugin is attached to the engine, whose DartExecutor the calls below arrive on, and
        // then to the activity.
        plugin.onAttachedToEngine(new EngineBinding(dart));
        plugin.onAttachedToActivity(new ActivityBinding(activity));
        // A one-element array lets the anonymous Result store the error message through a
        // captured, effectively final local.
        String[] failure = new String[1];
        MethodChannel.Result reply = new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                failure[0] = errorMessage;
            }

            @Override
            public void notImplemented() {
            }
        };
        // After this detach the plugin has no activity, so the next call answers through error.
        plugin.onDetachedFromActivityForConfigChanges();
        dart.invokeMethod(FileSelectorApiSetup.CHANNEL, "openFile", null, reply);
        assertEquals("No activity is available.", failure[0]);
        plugin.onReattachedToActivityForConfigChanges(new ActivityBinding(activity));
        // Once reattached, getDirectoryPath starts an activity for result, and Robolectric's
        // shadow reports the action of that intent.
        dart.invokeMethod(FileSelectorApiSetup.CHANNEL, "getDirectoryPath", null, reply);
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        FlutterSurfaceController controller = new FlutterSurfaceController();
        assertNotNull(SharedRegistry.instance);
        // No view with id 3 is registered, so isVirtual is false.
        assertFalse(controller.isVirtual(3));
        io.flutter.view.AccessibilityBridge bridge = new io.flutter.view.AccessibilityBridge();
        controller.attachBridge(bridge);
        // attachBridge and detachBridge set and then clear holder.delegate.
        assertSame(bridge, controller.holder.delegate);
        controller.detachBridge();
        assertNull(controller.holder.delegate);
        // checkView passes for a free id and throws IllegalStateException once surfacesById holds
        // an entry under that id.
        controller.checkView(1);
        controller.surfacesById.put(1, new Object());
        assertThrows(IllegalStateException.class, () -> controller.checkView(1));
    }
}

/*
 * Serves several roles chosen by kind, and value means something different in each. It can be a
 * predicate that matches GATT sessions to a connection, a method handler for the stylus channel,
 * or an auth launcher built over a browser intent. toConnectionTypes is a static mapper from
 * network capabilities to connection names.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;
import com.linusu.flutter_web_auth_2.AuthenticationManagementActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * One value in several roles, by kind: 4 finds the session of a GATT connection, 11 launches an auth tab
 * intent, 27 answers the stylus handwriting channel (no stylus here); otherwise it holds the connectivity
 * manager of the connectivity check.
 */
public final class ChannelHolder implements MethodChannel.MethodCallHandler, AuthLauncher, Predicate<Object> {
    public final int kind;
    public final Object value;

    public ChannelHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The connection types that the capabilities show, as the connectivity check names them; "none" without internet. */
    public static List<String> toConnectionTypes(NetworkCapabilities capabilities) {
        List<String> types = new ArrayList<>();
        // Null capabilities count as no internet.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            types.add("none");
            return types;
        }
        // Every matching transport is added, in this fixed order, so Wi-Fi under a VPN gives
        // [wifi, vpn].
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            types.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            types.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            types.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            types.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            types.add("bluetooth");
        }
        // Internet over a transport not listed above gives [other].
        if (types.isEmpty()) {
            types.add("other");
        }
        return types;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Both handwriting queries are answered false; every other method is reported as not
        // implemented.
        if ("Scribe.isFeatureAvailable".equals(call.method) || "Scribe.isStylusHandwritingAvailable".equals(call.method)) {
            result.success(false);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public boolean test(Object session) {
        // A session matches by reference against the held connection. A null session never
        // matches, and any other session must be a GattService.
        return session != null && ((GattService) session).gatt == value;
    }

    /**
     * Builds a new kind-11 launcher on each call, taking the intent from value, which must then be
     * a BrowserIntent.
     */
    private FileSelectorHolder launcher() {
        Recorder recorder = new Recorder(11, this);
        recorder.intent = ((BrowserIntent) value).intent;
        return new FileSelectorHolder(11, recorder);
    }

    @Override
    public Intent getIntent() {
        // Each AuthLauncher method forwards to a fresh launcher from launcher(), so this object
        // keeps no state between calls.
        return launcher().getIntent();
    }

    @Override
    public void applyRedirectParams(AuthenticationManagementActivity activity, ResultLauncher launcher, Uri url, String httpsHost, String httpsPath) {
        launcher().applyRedirectParams(activity, launcher, url, httpsHost, httpsPath);
    }

    @Override
    public void applyRedirectScheme(AuthenticationManagementActivity activity, ResultLauncher launcher, Uri url, String scheme) {
        launcher().applyRedirectScheme(activity, launcher, url, scheme);
    }
}

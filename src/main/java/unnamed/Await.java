/*
 * Static helpers with no shared state, each a thin call into the platform, the JDK, Kotlin's
 * runtime or the project's session lookup, so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import java.util.Objects;

public abstract class Await {
    /** The open session of a device, by id or address, and its clients. */
    public static SessionContext lookup(String identifier, DeviceConnection connection) {
        return DayReadersKt.resolveContext(identifier, connection.devices);
    }

    public static boolean areEqual(Object first, Object second) {
        // Uses Objects.equals, so two nulls are equal and null never equals a non-null value.
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        // Another name for areEqual: it compares by equals, not by identity.
        return areEqual(first, second);
    }

    /** 0 when the process holds the permission. */
    public static int checkPermission(Context context, String permission) {
        // Checks against this process's own pid and uid, so it reports this app's grant.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** An int system property, or the default when it is unset; the mask says which limits apply (12: none). */
    public static int systemProp(String name, int defaultValue, int mask) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        // A property that is set but not numeric, such as "abc", fails with IllegalStateException
        // instead of falling back to the default.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'", e);
        }
    }

    /** Fails on a late-initialized property read before it was set. */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

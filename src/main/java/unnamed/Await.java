package unnamed;

import android.content.Context;
import android.os.Process;
import java.util.Objects;

public abstract class Await {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** 0 when the process holds the permission. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

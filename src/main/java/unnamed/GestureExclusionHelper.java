/*
 * Helper bound to a TextView that keeps the view's context and picks an API-level implementation
 * when it is built. It also sorts id arrays and keeps only the distinct positive values. The x, y
 * and z fields start at -1 and options starts at 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class GestureExclusionHelper {
    public boolean configured;
    public final Context context;
    public final TextView host;
    public float x = -1.0f;
    public float y = -1.0f;
    public float z = -1.0f;
    public int options = 0;
    public int[] ids = new int[0];

    static {
        new RectF();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public GestureExclusionHelper(TextView hostView) {
        this.host = hostView;
        this.context = hostView.getContext();
        // Devices on SDK 29 or later get Api29Impl; older ones get DefaultImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            new Api29Impl();
        } else {
            new DefaultImpl();
        }
    }

    /**
     * Sorts the caller's array in place, then keeps each positive value once; the binary search
     * works because the list grows in ascending order. An empty array comes back as is. If every
     * entry was positive and distinct, the same array, now sorted, is returned. Otherwise a new
     * array is built: [3, 1, 3, 0] sorts to [0, 1, 3, 3], the list becomes [1, 3], its size 2
     * differs from 4, so [1, 3] is returned.
     */
    public static int[] sortedUniquePositive(int[] idsNonZero) {
        int length = idsNonZero.length;
        if (length == 0) {
            return idsNonZero;
        }
        Arrays.sort(idsNonZero);
        ArrayList uniquePositive = new ArrayList();
        for (int i = 0; i < length; i++) {
            int id = idsNonZero[i];
            if (id > 0 && Collections.binarySearch(uniquePositive, Integer.valueOf(id)) < 0) {
                uniquePositive.add(Integer.valueOf(id));
            }
        }
        if (length == uniquePositive.size()) {
            return idsNonZero;
        }
        int size = uniquePositive.size();
        int[] sortedIds = new int[size];
        for (int index = 0; index < size; index++) {
            sortedIds[index] = ((Integer) uniquePositive.get(index)).intValue();
        }
        return sortedIds;
    }
}

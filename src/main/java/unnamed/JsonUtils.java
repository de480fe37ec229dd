/*
 * Static helpers for Kotlin integer ranges and for reading org.json arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {
    /** The integers from start up to, not including, end. */
    public static IntRange range(int start, int end) {
        // The range is empty when end is not above start; for example, range(3, 3) has no
        // elements.
        return RangesKt.until(start, end);
    }

    /** The texts of the array under the key; empty when there is none. */
    public static List readDoubleList(JSONObject json, String key) {
        // A key whose value is not an array is treated like a missing key and gives an empty list.
        JSONArray array = json.optJSONArray(key);
        List<String> texts = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each element comes back as text; no number is parsed into a double here.
            texts.add(array.optString(i));
        }
        return texts;
    }
}

/*
 * Converts between JSON text and the plain Java values that channel calls use. read walks an
 * org.json tree into LinkedHashMap, ArrayList, byte[], null and boxed scalars, and write turns
 * such values back into compact text. Both directions use the "$bytes" wrapper, so byte arrays
 * that are valid UTF-8 survive a round trip.
 */
package app.melnotra.train;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Channel values as JSON text, for the start command's scripts and output. Numbers that fit an int read as
 * Integer, as Flutter's codec sends them; an object {"$bytes": "text"} stands for the text's UTF-8 bytes.
 */
public final class Json {
    private Json() {}

    public static Object read(String text) {
        try {
            // nextValue parses only the first value in the text.
            return value(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + text, e);
        }
    }

    private static Object value(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // Only an object whose single key is "$bytes" counts as bytes; {"$bytes": "a", "x": 1}
            // stays a map.
            if (object.length() == 1 && object.has("$bytes")) {
                return object.getString("$bytes").getBytes(StandardCharsets.UTF_8);
            }
            // A LinkedHashMap keeps keys in the order org.json iterates them, and write reproduces
            // that order.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.get(i)));
            }
            return list;
        }
        // A Long that fits in an int narrows to Integer, so 2 becomes Integer 2 while 3000000000
        // stays a Long; Integer, Double, Boolean and String pass through unchanged.
        if (json instanceof Long && (Long) json == ((Long) json).intValue()) {
            return ((Long) json).intValue();
        }
        return json;
    }

    public static String write(Object value) {
        StringBuilder out = new StringBuilder();
        write(value, out);
        return out.toString();
    }

    private static void write(Object value, StringBuilder out) {
        if (value instanceof Map) {
            out.append('{');
            String separator = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are written through String.valueOf and then quoted.
                out.append(separator).append(JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
                write(entry.getValue(), out);
                separator = ",";
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            String separator = "";
            for (Object element : (List<?>) value) {
                out.append(separator);
                write(element, out);
                separator = ",";
            }
            out.append(']');
        } else if (value instanceof byte[]) {
            // The bytes are decoded as UTF-8 into the same wrapper that read recognises.
            out.append("{\"$bytes\":").append(JSONObject.quote(new String((byte[]) value, StandardCharsets.UTF_8))).append('}');
        } else if (value instanceof String) {
            out.append(JSONObject.quote((String) value));
        } else {
            // Numbers, Booleans and null fall through to append, which writes their toString or
            // "null" unquoted.
            out.append(value);
        }
    }
}

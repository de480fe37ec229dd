/*
 * Holds a key and a value, both final and unchecked, so either may be null.
 */
package unnamed;

/** A key and its value, as one entry of a map being built. */
public class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

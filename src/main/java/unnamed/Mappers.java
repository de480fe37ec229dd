/*
 * String.valueOf turns a null value into "null", so map never returns null.
 */
package unnamed;

/** Maps values to their text. */
public final class Mappers {
    public static final Mappers defaultMapper = new Mappers();

    public Object map(Object value) {
        return String.valueOf(value);
    }
}

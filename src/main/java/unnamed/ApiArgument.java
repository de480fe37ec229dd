/*
 * Stores the name as KeyValue's key; ApiRequest.traceCall logs it as text.
 */
package unnamed;

/** A named argument of an SDK call, as a map entry. */
public final class ApiArgument extends KeyValue {
    public ApiArgument(String name, Object value) {
        super(name, value);
    }
}

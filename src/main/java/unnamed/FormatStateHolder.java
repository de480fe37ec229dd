/*
 * Keeps the latest state in an AtomicReference next to a configuration object; resolveState
 * returns the format's MIME type, or null when the format is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The state resolved for the latest format. */
public class FormatStateHolder {
    public final AtomicReference currentState = new AtomicReference();
    public Object stateConfig;

    /** The state for the format under the configuration: the format's MIME type, or null for none. */
    public Object resolveState(FormatInfo format, Object config, int flags) {
        return format != null ? format.mimeType : null;
    }
}

/*
 * Wraps one FontsContractCompat request so that FontLoader can try a list of them in order.
 */
package unnamed;

import androidx.core.provider.FontRequest;

/** A downloadable font asked of a font provider. */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(FontRequest request) {
        this.request = request;
    }
}

/*
 * Each get call builds a new TokenStore, so each store resolves its key separately.
 */
package unnamed;

import android.content.Context;

/** Makes the token store of a context. */
public final class TokenStoreProvider {
    public TokenStore get(Context context) {
        return new TokenStore(context);
    }
}

/*
 * Holds what FontLoader returns: one constructor records a failure code with a null typeface, and
 * the other records a typeface with code 0.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * A font request's outcome: result code 0 with the typeface, or -1 no such provider, -2 wrong certificates,
 * -3 the font could not be loaded.
 */
public final class FontRequestResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontRequestResult(int resultCode) {
        this.resultCode = resultCode;
        this.typeface = null;
    }

    public FontRequestResult(Typeface typeface) {
        this.resultCode = 0;
        this.typeface = typeface;
    }
}

/*
 * Holds the app's Context for string lookups, and turns a BCP 47 language tag into a Locale.
 */
package unnamed;

import android.content.Context;
import java.util.Locale;

/** Looks up the app's strings for a language. */
public final class Localizer {
    public final Context context;

    public Localizer(Context context) {
        this.context = context;
    }

    /** The locale of a language tag such as "fi" or "en-US". */
    public static Locale localeFor(String languageTag) {
        // An ill-formed tag does not throw. forLanguageTag keeps the subtags before the first bad
        // one and ignores the rest.
        return Locale.forLanguageTag(languageTag);
    }
}

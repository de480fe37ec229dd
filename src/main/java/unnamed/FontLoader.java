/*
 * Fetches downloadable fonts through FontsContractCompat, one FontQuery after another, and wraps
 * the outcome in a FontRequestResult. The first query whose fetch succeeds and builds a typeface
 * wins, and Typeface.create applies the requested style to it. Otherwise the method returns the
 * code set by the last failing query, or -3 when the list is empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;
import java.util.List;

/** Loads downloadable fonts from their providers, trying each query in turn. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The first query's font that loads, in the style; the last failure's code when none does. */
    public static FontRequestResult load(String id, Context context, List<FontQuery> queries, int style) {
        FontRequestResult result = new FontRequestResult(-3);
        for (FontQuery query : queries) {
            FontsContractCompat.FontFamilyResult family;
            try {
                // If the provider package is missing, this query ends with -1 and the loop moves
                // on to the next query.
                family = FontsContractCompat.fetchFonts(context, null, query.request);
            } catch (PackageManager.NameNotFoundException e) {
                result = new FontRequestResult(-1);
                continue;
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                // A wrong-certificates status maps to -2; every other status that is not OK maps
                // to -3.
                result = new FontRequestResult(family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3);
                continue;
            }
            Typeface typeface = FontsContractCompat.buildTypeface(context, null, family.getFonts());
            if (typeface != null) {
                return new FontRequestResult(Typeface.create(typeface, style));
            }
        }
        return result;
    }
}

package unnamed;

import kotlin.text.StringsKt;

/** Text search helpers. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Where the other string first occurs in the text from the start index on, or -1. */
    public static int indexOf(String text, String other, int start, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, start, ignoreCase);
    }
}

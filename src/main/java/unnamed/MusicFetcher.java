/*
 * Holds the four callbacks a music fetch runs with, and two patterns for its text.
 * FETCHED_LINE_PATTERN matches only from the start of a line and needs id before copy with no
 * spaces. TRACK_ID_PATTERN allows 1 to 64 characters, the first a letter or digit. Matched against
 * a whole id, "a_b-1" passes and "-ab" fails.
 */
package unnamed;

import kotlin.text.Regex;

/** What a music fetch needs: the token reader, the tempo analyser, the stop check and the fetched callback. */
public final class MusicFetcher {
    /** A line of fetched.txt: group 1 the track id, group 2 the copy. */
    public static final Regex FETCHED_LINE_PATTERN = new Regex("^\\{\"id\":\"([^\"]*)\",\"copy\":\"([^\"]*)\"");
    /** A track id that is a safe file name. */
    public static final Regex TRACK_ID_PATTERN = new Regex("[A-Za-z0-9][A-Za-z0-9_-]{0,63}");

    public final IndexedFunctionReference tokenReader;
    public final IndexedLambda tempoAnalyser;
    public final ProviderFactory stopCheck;
    public final IndexedCallback onFetched;

    public MusicFetcher(IndexedFunctionReference tokenReader, IndexedLambda tempoAnalyser, ProviderFactory stopCheck,
            IndexedCallback onFetched) {
        this.tokenReader = tokenReader;
        this.tempoAnalyser = tempoAnalyser;
        this.stopCheck = stopCheck;
        this.onFetched = onFetched;
    }
}

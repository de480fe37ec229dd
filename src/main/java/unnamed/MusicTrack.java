/*
 * All four fields are final and set only by the constructor. Nothing checks the strings, so any of
 * them can be null.
 */
package unnamed;

/** A track of the music job: its id, its path on the server, which copy, and whether to analyse its tempo. */
public final class MusicTrack {
    public final String id;
    public final String path;
    public final String copy;
    public final boolean analyse;

    public MusicTrack(String id, String path, String copy, boolean analyse) {
        this.id = id;
        this.path = path;
        this.copy = copy;
        this.analyse = analyse;
    }
}

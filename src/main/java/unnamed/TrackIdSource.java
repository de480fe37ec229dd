/*
 * Gives a program's tracks successive ids and a format id of the form "program/track".
 * generateNewId must run before trackId or formatId is used, and check enforces this.
 */
package unnamed;

/** Hands out the ids of a program's tracks: firstTrackId, then each increment on. */
public final class TrackIdSource {
    public final int programNumber;
    public final int firstTrackId;
    public final int increment;
    public int trackId = -1;
    public String formatId;

    public TrackIdSource(int programNumber, int firstTrackId, int increment) {
        this.programNumber = programNumber;
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        // -1 means no id yet; for example, program 1, first 5 and increment 10 give 5 and then 15,
        // with formatIds 1/5 and 1/15.
        trackId = trackId == -1 ? firstTrackId : trackId + increment;
        formatId = programNumber + "/" + trackId;
    }

    /** Fails before the first id is made. */
    public void check() {
        Checks.checkState(trackId != -1);
    }
}

/*
 * Three callbacks a reader drives: one opens a track sink by id and type, one ends track setup,
 * and one supplies the seek index.
 */
package unnamed;

/** Where a media reader puts the tracks it finds. */
public interface MediaOutput {
    TrackSink openTrack(int id, int type);

    void finishTracks();

    void setSeekInfo(SeekIndex seekIndex);
}

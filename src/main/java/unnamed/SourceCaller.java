package unnamed;

import androidx.media3.common.Timeline;

/** The playlist's caller of its media sources: a source's new timeline asks the player for a playlist update. */
public final class SourceCaller {
    public final PlaylistManager manager;

    public SourceCaller(PlaylistManager manager) {
        this.manager = manager;
    }

    public void onSourceInfoRefreshed(ChildMediaSource source, Timeline timeline) {
        manager.loadControl.onPlaylistUpdateRequested();
    }
}

package unnamed;

import java.util.List;

/** Subtitle cues by time: the event index after a time, the event count and times, the cues at a time. */
public interface SubtitleSource {
    int seekResult(long timeUs);

    int getType();

    long getOffsetZero(int index);

    List getItems(long timeUs);
}

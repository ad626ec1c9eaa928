// Stand-in for a media player's list of track entries.
package media;

import java.util.List;

public final class TrackList {
    public final List<?> entries;

    public TrackList(List<?> entries) {
        this.entries = entries;
    }
}

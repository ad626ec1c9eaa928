// Stand-in for a media player's track source: holds its track list.
package media;

public final class TrackSource {
    private final TrackList tracks;

    public TrackSource(TrackList tracks) {
        this.tracks = tracks;
    }

    public TrackList tracks() {
        return tracks;
    }
}

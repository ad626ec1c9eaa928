// Stand-in for the media player's playback info snapshot.
package playback;

public class PlaybackInfo {
}

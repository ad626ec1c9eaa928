// Stand-in for the media player's player state value.
package playback;

public class PlayerState {
}

// Stand-in for the media player's subtitle cue.
package player;

public class Cue {
}

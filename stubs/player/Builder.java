// Stand-in for the media player's builder, passed along with the playback info.
package player;

public class Builder {
}

// Stand-in for the media player's audio focus listener.
package mediautil;

public interface AudioListener {
    void start();
}

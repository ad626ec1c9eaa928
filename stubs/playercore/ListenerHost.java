// Stand-in for the media player's host of one player listener.
package playercore;

import playback.PlayerState;

public class ListenerHost {
    public interface Listener {
        void onPlayerStateChanged(PlayerState state);
    }

    public final Listener listener;

    public ListenerHost(Listener listener) {
        this.listener = listener;
    }
}

// Stand-in for the media player's shared audio state.
package audio;

import android.media.AudioManager;

public final class AudioState {
    public static AudioManager manager;
}

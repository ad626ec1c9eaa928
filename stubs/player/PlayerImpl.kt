// Stand-in for the media player: context, listeners and its playback update.
package player

import android.content.Context

abstract class PlayerImpl(val context: Context, val listeners: PlayerListeners) {
    abstract fun updatePlayback(state: Int, flag: Boolean)
}

// Stand-in for the media player's posted listener event: listeners, value and kind.
package mediacommon

import player.PlayerListeners

class PendingCall(val listeners: PlayerListeners, val value: Int, val kind: Int) : Runnable {
    override fun run() {}
}

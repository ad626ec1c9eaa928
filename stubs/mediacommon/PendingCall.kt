// Stand-in for the media player's posted listener event, made from listeners, a value and a kind.
package mediacommon

import player.PlayerListeners

class PendingCall(listeners: PlayerListeners, value: Int, kind: Int) : Runnable {
    override fun run() {}
}

// Stand-in for the media player's posted listener event, made from listeners, a value and a kind.
package mediacommon

import player.PlayerListeners

class PendingCall(private val listeners: PlayerListeners, private val value: Int, kind: Int) : Runnable {
    override fun run() {
        listeners.received.add(value)
    }
}

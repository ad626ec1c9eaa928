// Stand-in for the media player's listener set: the audio session id, the handler wrapper and the values handed to it.
package player

class PlayerListeners(val c: Any) {
    var f = 0
    val received = ArrayList<Int>()
}

// Stand-in for the media player's listener set: the audio session id and the handler wrapper.
package player

class PlayerListeners(val c: Any) {
    var f = 0
}

// Stand-in for the media player's message: target, type, payload and processed state.
package player

class PlayerMessage(val target: MessageTarget, val messageType: Int, val payload: Any?) {
    var processed = false

    fun markProcessed(delivered: Boolean) {
        processed = true
    }
}

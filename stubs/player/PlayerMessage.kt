// Stand-in for the media player's message: target, type, payload, canceled and processed state.
package player

class PlayerMessage(val target: MessageTarget, val messageType: Int, val payload: Any?) {
    var processed = false

    var canceled = false
        private set

    fun cancel() {
        canceled = true
    }

    /**
     * The delivered flag is ignored and no waiting thread is woken in this stub, while ExoPlayer's
     * PlayerMessage records delivery and notifies threads blocked until it is processed.
     */
    fun markProcessed(delivered: Boolean) {
        processed = true
    }
}

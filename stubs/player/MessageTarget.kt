// Stand-in for the media player's message target.
package player

fun interface MessageTarget {
    fun handleMessage(messageType: Int, payload: Any?)
}

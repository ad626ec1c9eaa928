// Stand-in for the media player's network type tracker.
package mediacommon

fun interface NetworkTracker {
    fun networkType(): Int
}

// Stand-in for the media player's network type tracker.
package mediacommon

interface NetworkTracker {
    fun networkType(): Int
}

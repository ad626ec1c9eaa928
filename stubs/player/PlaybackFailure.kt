// Stand-in for the media player's playback exception.
package player

class PlaybackFailure(message: String) : Exception(message)

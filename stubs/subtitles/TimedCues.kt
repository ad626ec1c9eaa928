// Stand-in for the media player's cues with their start time and duration: keeps the cues.
package subtitles

import cues.CueEntry

class TimedCues(startTimeUs: Long, durationUs: Long, @JvmField val cues: List<CueEntry>)

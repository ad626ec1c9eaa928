// Stand-in for the media player's cues with their start time and duration.
package subtitles

import cues.CueEntry

class TimedCues(@JvmField val startTimeUs: Long, @JvmField val durationUs: Long, @JvmField val cues: List<CueEntry>)

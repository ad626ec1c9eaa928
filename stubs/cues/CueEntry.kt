// Stand-in for the media player's subtitle cue.
package cues

import android.text.Layout

class CueEntry(
    @JvmField val text: CharSequence?,
    @JvmField val alignment: Layout.Alignment?,
    @JvmField val settings: String?,
)

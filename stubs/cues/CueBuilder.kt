// Stand-in for the media player's cue builder.
package cues

import android.text.Layout

class CueBuilder {
    @JvmField
    var text: CharSequence? = null

    @JvmField
    var alignment: Layout.Alignment? = null

    @JvmField
    var settings: String? = null

    fun build(): CueEntry = CueEntry(text, alignment, settings)
}

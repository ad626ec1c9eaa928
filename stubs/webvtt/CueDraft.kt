// Stand-in for the media player's WebVTT cue info under construction.
package webvtt

import android.text.Layout
import cues.CueBuilder

class CueDraft {
    @JvmField
    var text: CharSequence? = null

    @JvmField
    var settings: String? = null

    @JvmField
    var alignment: Layout.Alignment? = null

    fun toBuilder(): CueBuilder {
        val builder = CueBuilder()
        builder.text = text
        builder.settings = settings
        builder.alignment = alignment
        return builder
    }
}

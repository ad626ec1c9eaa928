// Stand-in for the media player's WebVTT cue info under construction.
package webvtt

import cues.CueBuilder

class CueDraft {
    @JvmField
    var text: CharSequence? = null

    @JvmField
    var settings: String? = null

    fun toBuilder(): CueBuilder {
        val builder = CueBuilder()
        builder.text = text
        builder.settings = settings
        return builder
    }
}

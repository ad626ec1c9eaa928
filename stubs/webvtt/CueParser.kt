// Stand-in for the media player's WebVTT cue parser: keeps the settings text, reads its "align:" setting, and keeps the cue text as given.
package webvtt

import android.text.Layout

object CueParser {
    @JvmStatic
    fun parseSettings(settings: String, draft: CueDraft) {
        draft.settings = settings
        for (setting in settings.split(' ')) {
            if (setting.startsWith("align:")) {
                draft.alignment = when (setting.substring(6)) {
                    "start", "left" -> Layout.Alignment.ALIGN_NORMAL
                    "end", "right" -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_CENTER
                }
            }
        }
    }

    /**
     * Markup stays as text here; the player's parser turns it into spans.
     */
    @JvmStatic
    fun parseText(id: String?, text: String, styles: List<Any?>): CharSequence = text
}

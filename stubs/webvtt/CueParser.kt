// Stand-in for the media player's WebVTT cue parser: keeps the settings text and the cue text as given.
package webvtt

object CueParser {
    @JvmStatic
    fun parseSettings(settings: String, draft: CueDraft) {
        draft.settings = settings
    }

    @JvmStatic
    fun parseText(id: String?, text: String, styles: List<Any?>): CharSequence = text
}

// Stand-in for the media player's audio service lookup.
package audio

import android.content.Context
import android.media.AudioManager

object AudioServices {
    @JvmStatic
    fun audioManager(context: Context): AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

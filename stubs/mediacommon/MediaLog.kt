// Stand-in for the media player's log helper; forwards to android.util.Log.
package mediacommon

import android.util.Log

object MediaLog {
    @JvmStatic
    fun error(tag: String, message: String, failure: Throwable) {
        Log.e(tag, message, failure)
    }
}

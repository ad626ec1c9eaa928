// Stand-in for the media player's handler wrapper.
package mediacommon

import android.os.Handler

class HandlerWrapper(val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}

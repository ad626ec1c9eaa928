// Stand-in for the media player's handler wrapper: the same wrapper as mediautil's, under this package.
package mediacommon

import android.os.Handler

class HandlerWrapper(handler: Handler) : mediautil.HandlerWrapper(handler)

// Stand-in for the media player's network type observer: a weak listener and the tracker.
package mediacommon

import java.lang.ref.WeakReference

class NetworkObserver(val listenerRef: WeakReference<*>, val tracker: NetworkTracker)

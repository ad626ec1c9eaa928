// Stand-in for the UI toolkit's snapshot notifier: the flag that an apply signal is pending.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotNotifier {
    @JvmField val sent = AtomicBoolean(false)
}

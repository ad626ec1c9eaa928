// Stand-in for the UI toolkit's host view: owns the snapshot observer.
package platform

import nodes.SnapshotWatcher

class HostView {
    @JvmField val watcher = SnapshotWatcher()

    fun getSnapshotObserver(): SnapshotWatcher = watcher
}

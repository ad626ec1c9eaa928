// Stand-in for the snapshot change notifier: dispatch forwards to its observer.
package snapshots

class ChangeNotifier(private val observer: Runnable) {
    companion object {
        @JvmStatic
        fun dispatch(notifier: ChangeNotifier) {
            notifier.observer.run()
        }
    }
}

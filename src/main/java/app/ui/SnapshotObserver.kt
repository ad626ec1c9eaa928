/*
 * Records one change callback per scope and runs the block at once.
 */
package app.ui

/** Runs blocks for a scope and keeps the callback to call when what they read changes. */
class SnapshotObserver {
  val observed: MutableMap<Any?, (Any?) -> Unit> = LinkedHashMap()

  fun observe(scope: Any?, onChanged: (Any?) -> Unit, block: Runnable) {
    // Stored before the block runs, replacing any earlier callback for the same scope. The block
    // runs on the calling thread.
    observed[scope] = onChanged
    block.run()
  }
}

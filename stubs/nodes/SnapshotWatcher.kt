// Stand-in for the UI toolkit's snapshot observer: records the scope, commit callback and block, then runs it.
package nodes

class SnapshotWatcher {
    @JvmField val observed = ArrayList<Any?>()

    /**
     * This stub runs the block once and never calls onCommit, whereas Compose's observer calls it
     * with the scope when a state read in the block later changes.
     */
    fun observeReads(scope: Any, onCommit: (Any?) -> Unit, block: () -> Unit) {
        observed.add(scope)
        observed.add(onCommit)
        observed.add(block)
        block()
    }
}

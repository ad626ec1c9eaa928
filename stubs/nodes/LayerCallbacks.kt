// Stand-in for the UI toolkit's layer callbacks: the commit callback handed to the snapshot observer.
package nodes

object LayerCallbacks {
    @JvmField val onCommit: (Any?) -> Unit = {}
}

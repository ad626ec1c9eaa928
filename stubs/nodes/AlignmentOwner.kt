// Stand-in for the UI toolkit's alignment-lines owner: placed flag, own lines, inner layer; counts child layouts.
package nodes

class AlignmentOwner(private val inner: NodeLayer) {
    @JvmField var placed = true
    @JvmField val lines = AlignmentTracker(this)
    @JvmField var layouts = 0

    fun isPlaced(): Boolean = placed

    fun alignmentLines(): AlignmentTracker = lines

    fun innerLayer(): NodeLayer = inner

    fun layoutChildren() {
        layouts++
        lines.dirty = false
    }
}

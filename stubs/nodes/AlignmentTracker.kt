// Stand-in for the UI toolkit's alignment lines: dirty flag, line values, lines per layer, and the lines recorded.
package nodes

import layouts.AlignmentKey

class AlignmentTracker(@JvmField val owner: Any) {
    @JvmField var dirty = false
    @JvmField val lineValues = HashMap<AlignmentKey, Int>()
    @JvmField val layerLines = HashMap<NodeLayer, Map<AlignmentKey, Int>>()
    @JvmField val recorded = ArrayList<List<Any?>>()

    fun linesFor(layer: NodeLayer?): Map<AlignmentKey, Int> = layerLines[layer] ?: emptyMap()

    fun valueFor(layer: NodeLayer?, key: AlignmentKey): Int = linesFor(layer).getValue(key)

    companion object {
        @JvmStatic fun record(tracker: AlignmentTracker, key: AlignmentKey, value: Int, layer: NodeLayer?) {
            tracker.recorded.add(listOf(key, value, layer))
        }
    }
}

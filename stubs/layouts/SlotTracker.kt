// Stand-in for the UI toolkit's slot tracker: its keys, of which the first activeCount are active.
package layouts

class SlotTracker(@JvmField val keys: List<Any?>, @JvmField val activeCount: Int)

// Stand-in for the UI toolkit's packed dp offset / int size value.
package units

class DpOffsetValue(@JvmField val packed: Long)

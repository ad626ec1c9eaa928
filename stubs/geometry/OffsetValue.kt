// Stand-in for the UI toolkit's offset: two floats packed in a long.
package geometry

class OffsetValue(@JvmField val packed: Long) {
    companion object {
        const val zero = 0L
    }
}

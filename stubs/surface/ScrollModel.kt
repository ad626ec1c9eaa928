// Stand-in for the UI toolkit's scroll state: int position and maximum, and the fractional remainder.
package surface

class ScrollModel(position: Int, maxPosition: Int) {
    class Value(private var value: Int) {
        fun current(): Int = value

        fun update(value: Int) {
            this.value = value
        }
    }

    @JvmField val position = Value(position)
    @JvmField val maxPosition = Value(maxPosition)
    @JvmField var remainder = 0f
}

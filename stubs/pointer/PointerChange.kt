// Stand-in for the UI toolkit's pointer change: packed current and previous positions and a consumed flag.
package pointer

class PointerChange(@JvmField val position: Long, @JvmField val previousPosition: Long) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }
}

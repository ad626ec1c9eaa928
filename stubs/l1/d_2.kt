// Stand-in for the UI toolkit's draw scope: converts dp to px and keeps each circle drawn.
package l1

class d_2(private val density: Float) {
    val circles = ArrayList<List<Any>>()
    fun W(dp: Float) = dp * density

    companion object {
        /**
         * Records the color, radius and style but draws nothing; the toolkit draws the circle at
         * the center.
         */
        fun m(s: d_2, color: Long, radius: Float, center: Long, style: Any, mask: Int) =
            s.circles.add(listOf(color, radius, style))
    }
}

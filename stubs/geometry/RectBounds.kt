// Stand-in for the UI toolkit's rectangle.
package geometry

class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

// Stand-in for the UI toolkit's rounded rectangle: edges and four packed corner radii (x high, y low).
package geometry

class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeft: Long,
    @JvmField val topRight: Long,
    @JvmField val bottomRight: Long,
    @JvmField val bottomLeft: Long
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top
}

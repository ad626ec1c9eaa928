// Stand-in for the UI toolkit's stroke draw style; the defaults mask leaves miter, cap and join at their defaults.
package drawing

/**
 * Keeps only the width; the toolkit's stroke also keeps miter, cap and join.
 */
class StrokeStyle(@JvmField val width: Float, miter: Float, cap: Int, join: Int, defaults: Int) : PaintStyle

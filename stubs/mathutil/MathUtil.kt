// Stand-in for the math helpers: clamping and rounding.
package mathutil

import kotlin.math.roundToInt

object MathUtil {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic fun round(value: Float): Int = value.roundToInt()
}

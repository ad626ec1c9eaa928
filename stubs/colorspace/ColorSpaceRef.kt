// Stand-in for the UI toolkit's colour space: wraps the platform colour space.
package colorspace

import android.graphics.Color
import android.graphics.ColorSpace

open class ColorSpaceRef(@JvmField val space: ColorSpace) {
    /** Packs the three components and alpha as a colour of this space. */
    open fun pack(first: Float, second: Float, third: Float, alpha: Float): Long =
        Color.pack(first, second, third, alpha, space)
}

// Stand-in for the UI toolkit's colour-space table: the perceptual (Oklab) space.
package colorspace

import android.graphics.ColorSpace

object ColorSpaceTable {
    /** Oklab: L, a and b go through the Oklab matrices to linear sRGB, in which the colour is packed. */
    @JvmField val perceptual: ColorSpaceRef =
        object : ColorSpaceRef(ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)) {
            // Packs linear sRGB, unlike the toolkit's Oklab colours, which keep L, a and b
            // themselves.
            override fun pack(first: Float, second: Float, third: Float, alpha: Float): Long {
                val l = cube(first + 0.3963377774f * second + 0.2158037573f * third)
                val m = cube(first - 0.1055613458f * second - 0.0638541728f * third)
                val s = cube(first - 0.0894841775f * second - 1.2914855480f * third)
                return super.pack(
                    4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s,
                    -1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s,
                    -0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s,
                    alpha
                )
            }

            private fun cube(x: Float) = x * x * x
        }
}

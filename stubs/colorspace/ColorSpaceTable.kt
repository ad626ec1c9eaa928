// Stand-in for the UI toolkit's colour-space table: the perceptual (Oklab) space.
package colorspace

import android.graphics.ColorSpace

object ColorSpaceTable {
    @JvmField val perceptual = ColorSpaceRef(ColorSpace.get(ColorSpace.Named.OK_LAB))
}

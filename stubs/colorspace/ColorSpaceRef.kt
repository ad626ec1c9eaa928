// Stand-in for the UI toolkit's colour space: wraps the platform colour space.
package colorspace

import android.graphics.ColorSpace

class ColorSpaceRef(@JvmField val space: ColorSpace)

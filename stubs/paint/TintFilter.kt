// Stand-in for the UI toolkit's tint colour filter: colour, blend mode and the platform filter.
package paint

import android.graphics.ColorFilter

class TintFilter(@JvmField val color: Long, @JvmField val mode: Int, @JvmField val filter: ColorFilter)

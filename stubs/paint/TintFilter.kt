// Stand-in for the UI toolkit's tint colour filter.
package paint

import android.graphics.ColorFilter

class TintFilter(color: Long, mode: Int, filter: ColorFilter)

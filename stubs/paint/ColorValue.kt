// Stand-in for the UI toolkit's colour: a platform packed colour long; also used as a solid brush.
package paint

import android.graphics.Color
import colorspace.ColorSpaceRef

class ColorValue(@JvmField val color: Long) {
    companion object {
        @JvmField val black: Long = Color.pack(Color.BLACK)

        @JvmStatic fun convert(color: Long, space: ColorSpaceRef?): Long = Color.convert(color, space!!.space)
    }
}

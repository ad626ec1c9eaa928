// Stand-in for the UI toolkit's rounded-border draw block: its stroke width and stroke area size.
package surface

import drawing.StrokeStyle
import paint.ColorValue

class RoundedBorderDraw(
    fillArea: Boolean,
    brush: ColorValue?,
    cornerRadius: Long,
    halfStroke: Float,
    @JvmField val stroke: Float,
    topLeft: Long,
    @JvmField val strokeAreaSize: Long,
    strokeStyle: StrokeStyle
)

// Stand-in for the UI toolkit's rounded-border draw block: the values it draws with.
package surface

import drawing.StrokeStyle
import paint.ColorValue

class RoundedBorderDraw(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: ColorValue?,
    @JvmField val cornerRadius: Long,
    @JvmField val halfStroke: Float,
    @JvmField val stroke: Float,
    @JvmField val topLeft: Long,
    @JvmField val strokeAreaSize: Long,
    @JvmField val strokeStyle: StrokeStyle
)

// Stand-in for the UI toolkit's shape draw block: the outline or path it draws, its kind and brush.
package motion

import paint.ColorValue

class ShapeDrawLambda(@JvmField val target: Any, @JvmField val kind: Int, @JvmField val brush: ColorValue?)

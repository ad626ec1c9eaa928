// Stand-in for the UI toolkit's shape draw block: the outline or path it draws.
package motion

import paint.ColorValue

class ShapeDrawLambda(@JvmField val target: Any, kind: Int, brush: ColorValue?)

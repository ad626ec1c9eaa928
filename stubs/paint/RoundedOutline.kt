// Stand-in for the UI toolkit's rounded-rectangle outline.
package paint

import geometry.RoundedRect

class RoundedOutline(@JvmField val roundRect: RoundedRect) : ShapeOutline()

// Stand-in for the UI toolkit's rectangle outline.
package paint

class RectOutline : ShapeOutline()

// Stand-in for the UI toolkit's draw style (fill or stroke).
package drawing

interface PaintStyle

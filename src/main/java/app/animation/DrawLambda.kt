/*
 * A draw callback that paints one rectangle into a DrawingScope when it is invoked.
 */
package app.animation

import drawing.DrawingScope
import drawing.PaintStyle
import paint.ColorValue

/**
 * Draws a rectangle with a solid brush at an offset and size, in the given style (fill or stroke). Kind 1 is the
 * rectangle border; no brush draws nothing.
 */
class DrawLambda(
  @JvmField val brush: ColorValue?,
  @JvmField val offset: Long,
  @JvmField val size: Long,
  @JvmField val style: PaintStyle,
  kind: Int
) : Function1<DrawingScope, Unit> {
  override fun invoke(scope: DrawingScope) {
    // A null brush skips the call, so invoking the lambda then draws nothing.
    if (brush != null) {
      // Only brush.color is passed on, together with the stored offset, size and style.
      DrawingScope.fillRect(scope, brush.color, offset, size, 1.0f, style, 0, 64)
    }
  }
}

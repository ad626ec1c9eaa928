// Stand-in for the UI toolkit's draw transform: forwards to the platform canvas of the draw params.
package transform

import drawing.DrawingScope
import geometry.SizeOps

class TransformOps(private val params: DrawingScope.Params) {
    fun translate(x: Float, y: Float) = params.canvas.nativeCanvas.translate(x, y)

    fun scale(x: Float, y: Float, pivot: Long) =
        params.canvas.nativeCanvas.scale(x, y, SizeOps.width(pivot), SizeOps.height(pivot))
}

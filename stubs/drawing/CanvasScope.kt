// Stand-in for the UI toolkit's canvas draw scope: a draw scope whose draw context is its params.
package drawing

class CanvasScope : DrawingScope() {
    @JvmField val drawContext: Params = params
}

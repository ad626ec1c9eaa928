// Stand-in for the UI toolkit's fill draw style.
package drawing

class FillStyle private constructor() : PaintStyle {
    companion object {
        @JvmField val instance = FillStyle()
    }
}

// Stand-in for the UI toolkit's draw block that draws nothing.
package surface

class NoOpDraw private constructor() {
    companion object {
        @JvmField val instance = NoOpDraw()
    }
}

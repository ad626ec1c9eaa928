// Stand-in for the UI toolkit's density.
package units

interface ScreenDensity {
    fun density(): Float
}

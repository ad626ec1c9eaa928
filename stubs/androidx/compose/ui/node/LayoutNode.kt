// Stand-in for the UI toolkit's layout node: keeps its density and its owner (set while attached).
package androidx.compose.ui.node

import units.ScreenDensity

class LayoutNode {
    @JvmField var density: ScreenDensity? = null
    @JvmField var owner: Any? = null

    fun T(density: ScreenDensity?) {
        this.density = density
    }

    fun D(): Boolean = owner != null
}

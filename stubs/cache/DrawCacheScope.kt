// Stand-in for the UI toolkit's draw-cache scope: its target scope and density; drawWith wraps the block.
package cache

import drawing.DrawingScope
import render.DrawOutcome
import units.ScreenDensity

class DrawCacheScope(@JvmField val target: DrawingScope, private val density: Float) : ScreenDensity {
    override fun density(): Float = density

    fun drawWith(block: Any): DrawOutcome = DrawOutcome(block)
}

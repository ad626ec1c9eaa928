// Stand-in for the UI toolkit's rounded-rectangle checks: uniform when all four corners are equal.
package shapes

import geometry.RoundedRect

object RoundRectChecks {
    @JvmStatic fun isUniform(r: RoundedRect): Boolean =
        r.topLeft == r.topRight && r.topLeft == r.bottomRight && r.topLeft == r.bottomLeft
}

// Stand-in for the UI toolkit's placement scope.
package w1

class q0_2 {
    companion object {
        fun c(p: r0_2, x: Int, y: Int, z: Float) {
            p.x = x
            p.y = y
            p.z = z
        }

        fun j(scope: q0_2, p: r0_2, x: Int, y: Int, z: Float, mask: Int) = c(p, x, y, z)
    }
}

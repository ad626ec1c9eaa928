// Stand-in for the UI toolkit's dp helpers.
package units

object DpOps {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = a == b
}

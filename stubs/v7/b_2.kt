// Stand-in for the navigation destination's parent getter.
package v7

object b_2 {
    val y: (Any?) -> Any? = { (it as a0_2).parent }
}

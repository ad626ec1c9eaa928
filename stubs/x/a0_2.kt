// Stand-in for the animation spec (spring: stiffness, threshold).
package x

data class a0_2(val a: Float, val b: Any?)

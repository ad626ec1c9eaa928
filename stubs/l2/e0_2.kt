// Stand-in for a typeface request: family, weight, style, synthesis.
package l2

class e0_2(val a: Any?, val b: s_2, val c: Int, val d: Any?)

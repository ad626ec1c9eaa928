// Stand-in for the UI toolkit's stroke draw style.
package l1

class h_2(val a: Float, b: Float, c: Int, d: Int, e: Int)

// Stand-in for the animated content's z-index holder.
package w

class v_2(val c: r0.y0_2)

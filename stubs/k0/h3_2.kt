// Stand-in for a holder of the insets state.
package k0

class h3_2(val a: r0.y0_2)

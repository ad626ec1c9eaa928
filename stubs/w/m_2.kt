// Stand-in for the animated content scope holding the size transform state.
package w

class m_2(val b: r0.j2_2)

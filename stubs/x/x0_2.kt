// Stand-in for a transition animation state.
package x

class x0_2
